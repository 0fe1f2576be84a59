/*
 * Hosts GetVerifyFragment and gives it a new GetVerifyPresenter each time the activity is created.
 * If the fragment manager already holds the fragment under its class's simple name, that instance
 * receives the presenter and is not added again. Otherwise a fresh fragment is created and added
 * to the content container. While resumed, the activity is the App's connectivity listener and
 * shows a snackbar on each network change; it unregisters in onPause.
 */
package com.app.idencard.ui.VerifyMe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

public class GetVerifyActivity  extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener  {

    public static Intent getIntent(Context context) {
        return new Intent(context, GetVerifyActivity.class);
    }

    /**
     * Clears the existing task and starts this screen in a new one, so it becomes the only
     * activity in its task.
     */
    public static Intent getIntentWithNewTask(Context context) {
        Intent intent = getIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_me);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkBlue));
        }
        Appsee.start();

        Fragment loginFragment =
                ActivityUtils.findFragment(getSupportFragmentManager(), GetVerifyFragment.class.getSimpleName());
        // Stays true when the fragment already exists from an earlier instance, in which case
        // adding it again would put a second copy in the container.
        boolean giveInstance = true;
        if (loginFragment == null) {
            giveInstance = false;
            loginFragment = GetVerifyFragment.newInstance();
        }
        GetVerifyContract.View signupFragment = (GetVerifyContract.View) loginFragment;
        // Each onCreate builds a presenter with this activity as its context, including for a
        // fragment that was restored.
        signupFragment.setPresenter(new GetVerifyPresenter(this, signupFragment));
        if (!giveInstance) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), loginFragment, R.id.login_layout_content);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen also plays the enter and exit
        // animation pair.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        App.getInstance().setConnectivityListener(this);

    }

    @Override
    protected void onPause() {
        // Cleared before pausing so network events no longer reach a screen that is out of the
        // foreground.
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected,findViewById(R.id.login_layout_content));
    }
    private void checkConnection() {
        // Reads the current network state directly rather than waiting for a change event.
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected,findViewById(R.id.login_layout_content));
    }
}
