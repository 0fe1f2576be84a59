package com.app.idencard.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

import java.util.Locale;

/**
 * Hosts LoginFragment, gives it its presenter and the post-login api calls, and shows
 * connectivity changes as a snackbar.
 */
public class LoginActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Extras put by getIntentWithNewTaskWithCredentials; LoginFragment reads them to fill its
     * fields.
     */
    static final String EXTRA_EMAIL_ID = Constants.Strings.EMAILD_ID;
    static final String EXTRA_PASSWORD = Constants.Strings.PASSWORD;

    public static Intent getIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Clears the current task and starts login as the root of a new one, so Back leaves the app.
     */
    public static Intent getIntentWithNewTask(Context context) {
        Intent intent = getIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * As getIntentWithNewTask, with the e-mail and password the login fields are filled with.
     */
    public static Intent getIntentWithNewTaskWithCredentials(Context context, String email, String password) {
        Intent intent = getIntentWithNewTask(context);
        intent.putExtra(EXTRA_EMAIL_ID, email);
        intent.putExtra(EXTRA_PASSWORD, password);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Appsee.start();

        // Reuses a fragment the manager restored under this tag, so recreation does not add a
        // second copy. A new presenter and api calls are attached either way.
        Fragment loginFragment = ActivityUtils.findFragment(getSupportFragmentManager(), LoginFragment.class.getSimpleName());
        boolean fragmentFound = true;
        if (loginFragment == null) {
            fragmentFound = false;
            loginFragment = LoginFragment.newInstance();
        }

        LoginContract.View loginView = (LoginContract.View) loginFragment;
        loginView.setPresenter(new LoginPresenter(this, loginView));
        loginView.setApiCalls(new LoginApiCalls(this, loginView));

        if (!fragmentFound) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), loginFragment, R.id.login_layout_content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.getInstance().setConnectivityListener(this);
        App.changeLang(this, Locale.getDefault().getLanguage(), Locale.getDefault().getLanguage());
    }

    @Override
    protected void onPause() {
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

    /**
     * An open LinkedIn page is closed first; only then does Back leave the screen.
     */
    @Override
    public void onBackPressed() {
        Fragment loginFragment = ActivityUtils.findFragment(getSupportFragmentManager(), LoginFragment.class.getSimpleName());
        if (loginFragment instanceof LoginFragment && ((LoginFragment) loginFragment).isWebViewOpen()) {
            ((LoginFragment) loginFragment).closeWebView();
            return;
        }
        super.onBackPressed();
    }
}
