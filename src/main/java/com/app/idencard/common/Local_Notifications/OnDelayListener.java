/*
 * Callback a time picker uses to hand the chosen time to its host.
 */
package com.app.idencard.common.Local_Notifications;

import android.widget.TimePicker;

public interface OnDelayListener {
        void setDelay(TimePicker mTimePicker);
        void fetchDelay(int hour, int minute, int second);
    }
