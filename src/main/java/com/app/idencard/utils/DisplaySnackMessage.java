/*
 * Shows long-duration Snackbars in two forms: one reports connectivity, with its colour, text and
 * action set by a flag, and one takes a colour resource and message from the caller.
 */
package com.app.idencard.utils;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.idencard.R;

public class DisplaySnackMessage {


    /**
     * Starts from the offline text and error colour and switches both when connected; only the
     * offline bar gets a Hide action, while the online bar dismisses itself after its duration.
     */
    public static void showSnack(boolean isConnected, View view) {
        String message = Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION;
        Snackbar mSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        int mSnackBarColor = ContextCompat.getColor(view.getContext(), R.color.error_color);

        if (!isConnected) {
            mSnackbar.setAction("Hide", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSnackbar.dismiss();
                }
            });

        } else {
            mSnackBarColor = ContextCompat.getColor(view.getContext(), R.color.success_color);
            message = Constants.Strings.NET_CONNECTED;
        }

        mSnackbar.getView().setBackgroundColor(mSnackBarColor);
        mSnackbar.setText(message);
        mSnackbar.show();
    }


    public enum displayColors {
        info, error, warning, success
    }

    /**
     * color is a colour resource id resolved through ContextCompat, not an ARGB value; any
     * exception, such as an unknown id, is printed and no bar appears.
     */
    public static void displaySnackBar(View view, int color, String message) {
        try {
            Snackbar mSnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
            mSnackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
