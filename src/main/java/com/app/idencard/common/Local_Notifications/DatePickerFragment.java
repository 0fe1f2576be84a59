package com.app.idencard.common.Local_Notifications;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * First step of a custom reminder: the picked date goes to OnDelayListener.fetchDelay as year,
 * month (0-based) and day, and the listener then opens TimePickerFragment.
 */
public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    /**
     * Set per instance by getInstance, so no destroyed listener stays reachable; a fragment
     * recreated by the system has none and reports nothing.
     */
    private OnDelayListener delayListener;

    public static DialogFragment getInstance(OnDelayListener dlistener) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.delayListener = dlistener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);

        // Starts on today; earlier days can't be picked, as a reminder lies in the future. The
        // limit is the start of today: the calendar of this theme holds the shown day at its
        // start, and a limit later that day makes it throw ("fromDate does not precede toDate").
        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                DatePickerDialog.THEME_HOLO_LIGHT, this, yy, mm, dd);
        Calendar today = Calendar.getInstance();
        today.clear();
        today.set(yy, mm, dd);
        dpd.getDatePicker().setMinDate(today.getTimeInMillis());
        return dpd;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (delayListener != null) {
            delayListener.fetchDelay(year, month, day);
        }
    }
}
