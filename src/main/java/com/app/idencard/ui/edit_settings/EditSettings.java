/*
 * Hosts the edit settings screen. On creation it finds or creates the EditSettingsFragment,
 * attaches a new EditSettingsPresenter to it, and adds the fragment only when it was not already
 * present. While resumed, it registers itself as the app's connectivity listener and shows a snack
 * message in the content area on each network change.
 */
package com.app.idencard.ui.edit_settings;

import android.content.Context;
import android.content.Intent;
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

public class EditSettings extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {


    public static Intent getIntent(Context context) {
        return new Intent(context, EditSettings.class);
    }

    /**
     * With CLEAR_TASK and NEW_TASK, the screen starts in a new task and every earlier activity of
     * that task is removed.
     */
    public static Intent getIntentWithNewTask(Context context) {
        Intent intent = getIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down animation is set after super, which already finishes the activity, so it
        // applies to the closing transition.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_settings);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkBlue));
        }
        Appsee.start();
        // After a configuration change the fragment manager restores the fragment under its tag,
        // so it is looked up before a new one is made.
        Fragment editSettingsFragment = ActivityUtils.findFragment(
                getSupportFragmentManager(), EditSettingsFragment.class.getSimpleName()
        );
        boolean fragmentAlreadyExists = true;

        if (editSettingsFragment == null) {
            fragmentAlreadyExists = false;
            editSettingsFragment = EditSettingsFragment.newInstance();
        }

        EditSettingsContract.View view = (EditSettingsContract.View) editSettingsFragment;
        // A new presenter is made on every onCreate, so a restored fragment also gets a presenter
        // bound to this activity instance.
        view.setPresenter(new EditSettingsPresenter(this, view));

        // Adding only a newly made fragment avoids stacking a second copy over the restored one.
        if (!fragmentAlreadyExists) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), editSettingsFragment, R.id.login_layout_content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.enter, R.anim.exit);
        App.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        // The listener is cleared before super.onPause, so network changes no longer reach this
        // activity once it leaves the foreground.
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }


    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }
}
