/*
 * Builds title-less Dialogs, centred on screen with a transparent background, around a caller's
 * view, and stretches the view to at least nine tenths of the visible display frame. A single
 * shared instance hands out the builder; it holds no state, so every call returns a new Dialog.
 */
package com.app.idencard.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialogBox {


    private static CustomDialogBox instance = null;

    public static CustomDialogBox getInstance() {
        if (instance == null) {
            instance = new CustomDialogBox();
        }
        return instance;
    }


    public Dialog createCustomDialog(View view) {
        Dialog mDialog = new Dialog(view.getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        // mWindow and mDialog.getWindow() are the same window, so settings made through either
        // apply to this dialog.
        Window mWindow = mDialog.getWindow();

        WindowManager.LayoutParams mWindowLayoutParams = mWindow.getAttributes();
        mWindowLayoutParams.gravity = Gravity.CENTER;
        mWindow.setAttributes(mWindowLayoutParams);
        mWindow.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(view);
        // size the content to 90% of the visible display frame
        mWindow.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // For a 1080 by 1920 frame the minimums are 972 and 1728; the int cast truncates any
        // fraction.
        view.setMinimumWidth((int) (displayRectangle.width() * .9f));
        view.setMinimumHeight((int) (displayRectangle.height() * .9f));

        return mDialog;

    }
}
