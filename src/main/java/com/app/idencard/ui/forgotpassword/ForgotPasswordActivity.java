/*
 * Hosts the forgot-password screen: onCreate reuses or creates the ForgotPasswordFragment, gives
 * it a new ForgotPasswordPresenter each time and adds the fragment to forgot_password_layout only
 * when it was not already there. While the activity is resumed it registers itself with App for
 * connectivity changes and shows each change as a snackbar. It unregisters in onPause. Slide-up
 * and slide-down animations mark entering and leaving the screen.
 */
package com.app.idencard.ui.forgotpassword;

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

/**
 * Forgot Activity
 * This Activity is having view operatios which is used to reset password
 */
public class ForgotPasswordActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

	public static Intent getIntent(final Context context) {
		final Intent intent = new Intent(context, ForgotPasswordActivity.class);
		return intent;
	}

	/**
	 * Clears any existing task and starts this screen as the root of a new one, so Back from here
	 * leaves the app rather than returning to earlier screens.
	 */
	public static Intent getIntentWithNewTask(final Context context) {
		final Intent intent = getIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot);
		Appsee.start();

		// After a configuration change the fragment manager may still hold the fragment, so it is
		// looked up by its class simple name first.
		Fragment forgotPasswordFragment = ActivityUtils.findFragment(getSupportFragmentManager(), ForgotPasswordFragment.class.getSimpleName());

		boolean fragmentFound = true;
		if (forgotPasswordFragment == null) {
			fragmentFound = false;
			forgotPasswordFragment = ForgotPasswordFragment.newInstance();
		}

		((ForgotPasswordContract.View) forgotPasswordFragment).setPresenter(new ForgotPasswordPresenter(this, (ForgotPasswordContract.View) forgotPasswordFragment));

		// The presenter is attached in both cases, but the fragment is added only when it was
		// newly created, which avoids stacking a second copy on recreation.
		if (!fragmentFound)
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), forgotPasswordFragment, R.id.forgot_password_layout);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
		// Registration lasts only while resumed; onPause clears it so no snackbar is shown on a
		// paused screen.
		App.getInstance().setConnectivityListener(this);

		App.changeLang(this, Locale.getDefault().getLanguage(),Locale.getDefault().getLanguage());

	}

	@Override
	protected void onPause() {
		App.getInstance().setConnectivityListener(null);
		super.onPause();
	}

	// Showing the connection status in Snackbar
	@Override
	public void onNetworkConnectionChanged(boolean isConnected) {
		// The snackbar is anchored on the fragment container view.
		DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.forgot_password_layout));
	}

	// Method to manually check connection status
	private void checkConnection() {
		boolean isConnected = ConnectivityReceiver.isConnected();
		DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.forgot_password_layout));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed so the slide-down animation applies to the closing
		// transition.
		overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
	}
}
