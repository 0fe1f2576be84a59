/*
 * Dialog fragment that shows a time picker and passes the chosen time to its OnDelayListener only
 * if it is not earlier than the time the fragment was created. An earlier choice shows an "Invalid
 * Time" toast and opens a new picker with the same listener and context. getInstance is how
 * instances get their listener and context. The check compares only hour and minute within one
 * day, so a time after midnight counts as earlier.
 */
package com.app.idencard.common.Local_Notifications;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.idencard.R;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * These are captured when the fragment object is built, not when the dialog appears. For
     * example, built at 10:30, the check accepts 10:30 and rejects 10:29.
     */
    final Calendar calendar = Calendar.getInstance();
    final int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
    final int currentMinute = calendar.get(Calendar.MINUTE);
    /**
     * Set per instance by getInstance; showTruitonTimePickerDialog passes them on to the new
     * picker.
     */
    private OnDelayListener delayListener;
    private Context mContext;




    @Override
    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        // Only times from now on are accepted
        if((currentHour<selectedHour)||((currentHour==selectedHour)&&(currentMinute<=selectedMinute))) {
            // A picker the system recreated has no listener (it is set only by getInstance).
            if (delayListener != null)
                delayListener.setDelay(timePicker);
        }
        else{
            Toast.makeText(getActivity(), "Invalid Time" , Toast.LENGTH_SHORT).show();
            // The view argument is not used by showTruitonTimePickerDialog, which builds the new
            // picker from the stored listener and context.
            showTruitonTimePickerDialog(getView());
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        // The picker opens at the time the dialog is created, which can be later than the creation
        // time used by the check.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        TimePickerDialog dpd = new TimePickerDialog(getActivity(),
                TimePickerDialog.THEME_HOLO_LIGHT, this, hours,minutes, false);
        TextView tv=new TextView(getActivity());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        tv.setTextColor(Color.parseColor("#ff0000"));
        tv.setBackgroundColor(Color.parseColor("#FFD2DAA7"));

        // The title is read from the hosting activity's resources.
        dpd.setTitle(getActivity().getResources().getString(R.string.Pick_a_time));
        return dpd;
    }

    /**
     * This makes a new fragment on every call; it is not a shared instance.
     */
    public static DialogFragment getInstance(Context mCntext, OnDelayListener dlistener) {
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.delayListener = dlistener;
        fragment.mContext= mCntext;
        return fragment;
    }

    public void showTruitonTimePickerDialog(View v) {
        DialogFragment newFragment = getInstance(mContext, delayListener);
        // This needs the fragment to still be attached, since it takes the fragment manager from
        // getActivity.
        newFragment.show(getActivity().getSupportFragmentManager(), "timePicker");
    }
}
