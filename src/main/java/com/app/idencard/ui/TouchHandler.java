/*
 * Static helpers that block and restore touch input on an activity's window; every disableTouch
 * needs a later enableTouch.
 */
package com.app.idencard.ui;

import android.app.Activity;
import android.view.WindowManager;

public class TouchHandler {
    public static void disableTouch(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void enableTouch(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
