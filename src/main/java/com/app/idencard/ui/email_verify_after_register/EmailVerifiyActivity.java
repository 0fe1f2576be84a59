/*
 * Hosts the post-registration email-verification screen. It reads the registered email and
 * password from the launching intent and reuses an EmailVerifyFragment found by its simple class
 * name, or creates one. It then wires a fresh EmailVerifyPresenter to the fragment, hands it the
 * credentials, and adds the fragment only when it was newly created. While resumed, the activity
 * listens for connectivity changes and shows a snackbar for each one.
 */
package com.app.idencard.ui.email_verify_after_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

import java.util.Locale;

public class EmailVerifiyActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    public EmailVerifiyActivity() {
    }

    /**
     * Plain launch intent; the extras read in onCreate are registered_email_id and password.
     */
    public static Intent getIntent(Context context)
    {
        return new Intent(context, EmailVerifiyActivity.class);
    }

    /**
     * Clearing the current task and starting a new one leaves no earlier screen beneath this one.
     */
    public static Intent getIntentWithNewTask(Context context)
    {

        Intent intent = getIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);               // Deletes all Activities in the current Task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                 // This will always be launched inside a new Task.
        return intent;
    }
    String email_id;
    String password;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Appsee.start();

        Intent intent = getIntent();

        // Empty defaults apply only when the intent carries no extras at all.
        email_id = "";
        password = "";

        if (intent != null && intent.getExtras() != null) {
            email_id = intent.getStringExtra("registered_email_id");
            password = intent.getStringExtra("password");
        }

        // A fragment already held by the fragment manager is reused rather than added a second
        // time.
        Fragment emailVerifyFragment =
                ActivityUtils.findFragment(getSupportFragmentManager(), EmailVerifyFragment.class.getSimpleName());
        boolean isFragmentPresent = true;
        if (emailVerifyFragment == null) {
            isFragmentPresent = false;
            emailVerifyFragment = EmailVerifyFragment.newInstance();
        }


        EmailVerifyContract.View emailVerifyView = (EmailVerifyContract.View) emailVerifyFragment;
        // A new presenter is attached on every onCreate, including for a reused fragment. The
        // credentials are set before the fragment is added, so they are in place before any click.
        EmailVerifyPresenter emailVerifyPresenter = new EmailVerifyPresenter(this, emailVerifyView);
        emailVerifyView.setPresenter(emailVerifyPresenter);
        emailVerifyView.setEmailId(email_id);
        emailVerifyView.setPassword(password);

        if (!isFragmentPresent) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), emailVerifyFragment, R.id.login_layout_content);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here and clearing in onPause limits connectivity callbacks to the time this
        // screen is in the foreground.
        App.getInstance().setConnectivityListener(this);
        App.changeLang(this, Locale.getDefault().getLanguage(), Locale.getDefault().getLanguage());
    }

    @Override
    protected void onPause() {
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    /**
     * Callback to listen to the network state changes and show appropriate snackBar
     *
     * @param isConnected Internet connection state
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

    /**
     * Check if the device is connected to Internet
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }
}
