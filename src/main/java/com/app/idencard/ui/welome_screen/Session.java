/*
 * Stores four independent boolean flags in one SharedPreferences file, each read through an is...
 * method and written through its matching set... method. Every flag defaults to true until its
 * setter stores a value, so on a fresh install all four read as true. The constructor opens the
 * file and a single Editor that every setter reuses, and each setter commits at once, so the value
 * is written before the setter returns.
 */
package com.app.idencard.ui.welome_screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class Session {

    @SuppressLint("CommitPrefEdits")
    public Session(Context mContext) {
        this._context = mContext;
        // Zero is the value of Context.MODE_PRIVATE, so the preferences file is private to the
        // app.
        int PRIVATE_MODE = 0;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One Editor is made here and shared by all setters; each putBoolean is followed by
        // commit, so no edit is left pending.
        editor = pref.edit();
    }

    private Context _context;

    // Shared preferences file name
    private static final String PREF_NAME = "snow-intro-slider";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_FIRST_TIME_LAUNCH_GROUP = "IsFirstTimeLaunchGroup";
    private static final String IS_FIRST_TIME_LAUNCH_FULL_FRAGMENT = "IS_FIRST_TIME_LAUNCH_FULL_FRAGMENT";
    private static final String IS_FIRST_TIME_LAUNCH_Toast = "IS_FIRST_TIME_LAUNCH_Toast";


    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public boolean isFirstTimeLaunch1() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH_GROUP, true);
    }

    public void setFirstTimeLaunch1(boolean isFirstTime1) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH_GROUP, isFirstTime1);
        editor.commit();
    }

    public boolean isFirstTimeLaunch4() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH_FULL_FRAGMENT, true);
    }

    public void setFirstTimeLaunch4(boolean isFirstTime4) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH_FULL_FRAGMENT, isFirstTime4);
        editor.commit();
    }

    public void setFirstTimeLaunch5(boolean isFirstTime2) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH_Toast, isFirstTime2);
        editor.commit();
    }

    public boolean isFirstTimeLaunch5() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH_Toast, true);
    }


}
