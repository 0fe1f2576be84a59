/*
 * Hosts the theme picker: it reuses a ThemeFragment already in the fragment manager or creates
 * one, then wires a fresh ThemePresenter to it on every onCreate. The isProgressVisible extra is
 * copied into a static field shared by all instances. Between onResume and onPause the activity is
 * the app's connectivity listener and shows a snackbar on network changes.
 */
package com.app.idencard.ui.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

public class SelectThemeActivity extends BaseActivity
        implements ConnectivityReceiver.ConnectivityReceiverListener {
    static {
        // Runs once when the class loads, before any instance is created, so vector drawables from
        // resources work for every screen of this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Static, so the last created instance's value is shared; it becomes null when the extra is
     * missing.
     */
    public static String showProgrss;
    public static Intent getIntent(Context packageContext) {
        Intent intent;
        intent = new Intent(packageContext, SelectThemeActivity.class);
        return intent;
    }

    /**
     * @param packageContext
     */
    public static Intent getIntentWithNewTask(Context packageContext) {
        Intent intent = getIntent(packageContext);
        // With NEW_TASK, CLEAR_TASK removes every activity already in the target task, so this
        // screen becomes the only one there.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_settings);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Navigation bar color can only be set from Lollipop onward; older devices keep the
            // default.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkBlue));
        }
        Appsee.start();
        Intent intent = this.getIntent();
        if (intent != null) {
            showProgrss = intent.getStringExtra("isProgressVisible");
        }

        Fragment fragment = ActivityUtils.findFragment(getSupportFragmentManager(),
                ThemeFragment.class.getSimpleName());

        boolean fragmentFound;
        // Recorded before the fragment variable may be replaced, so only a newly created fragment
        // is added below.
        fragmentFound = fragment != null;

        if (fragment == null) {
            boolean isCommentFlow = false;
            // Arguments are false, null and false, so this screen never runs the comment flow.
            fragment = ThemeFragment.newInstance(false, null, isCommentFlow);
        }

        // A found fragment also gets a new presenter, because the presenter is not kept across
        // recreation.
        ThemeContract.View view = (ThemeContract.View) fragment;
        ThemePresenter presenter = new ThemePresenter(this, view);
        view.setPresenter(presenter);

        if (!fragmentFound) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.login_layout_content);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.enter,
                R.anim.exit);
        // Registered on resume and cleared on pause, before super.onPause, so network callbacks
        // reach only the foreground activity.
        App.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

    // Showing the status in Snackbar
    private void checkConnection() {
        // Reads the current connection state once and shows the same snackbar as the change
        // callback.
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

}
