/*
 * Sets up the change-password screen. onCreate creates or reuses the fragment and gives it a new
 * ChangePasswordPresenter on every creation. While resumed, the activity is App's connectivity
 * listener, so network changes arrive in onNetworkConnectionChanged and show as a snackbar over
 * the fragment's container.
 */
package com.app.idencard.ui.change_password;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

/**
 * Hosts ChangePasswordFragment, attaches its presenter, and shows connectivity changes as a
 * snackbar.
 */
public class ChangePasswordActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    @Override
    public void onBackPressed() {
        // The slide-down transition is set after super, so it applies to the closing that super
        // starts.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // setNavigationBarColor exists only from Lollipop, so older versions keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkBlue));
        }
        Appsee.start();
        // Reused after recreation instead of adding a second copy; a new presenter either way.
        Fragment changePasswordFragment = ActivityUtils.findFragment(
                getSupportFragmentManager(), ChangePasswordFragment.class.getSimpleName());
        boolean fragmentAlreadyExists = true;
        if (changePasswordFragment == null) {
            fragmentAlreadyExists = false;
            changePasswordFragment = ChangePasswordFragment.newInstance();
        }

        // The cast requires ChangePasswordFragment to implement ChangePasswordContract.View.
        ChangePasswordContract.View view = (ChangePasswordContract.View) changePasswordFragment;
        view.setPresenter(new ChangePasswordPresenter(this, view));

        // Only a new fragment is added. A restored one already sits in the container, and adding
        // it again would throw.
        if (!fragmentAlreadyExists) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), changePasswordFragment, R.id.change_password_layout_content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen also uses this transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        App.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so App stops calling back into this activity once it
        // leaves the foreground.
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // The snackbar attaches to the fragment container view.
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.change_password_layout_content));
    }
}
