/*
 * Screen that shows the vanity URL fragment, gives it a fresh VanityPresenter on each creation and
 * passes a generated link back to that fragment. The fragment is looked up by its class's simple
 * name, the same tag addFragmentToActivity gives it, so onCreate and getGeneratedUrl reach the
 * same instance. While resumed, the activity is the app's connectivity listener and shows a snack
 * bar in the container on each change.
 */
package com.app.idencard.ui.vanity_url;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

/**
 * Hosts SaveVanityUrlFragment and attaches its presenter. The share helper hands the link it
 * generated for a vanity value back through getGeneratedUrl.
 */
public class VanityActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    @BindView(R.id.containerVanityUrl)
    FrameLayout containerVanityUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vanity);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The navigation bar colour can only be set from Lollipop on; older versions keep the
            // default.
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkBlue));
        }
        Appsee.start();
        // Reused after recreation instead of adding a second copy; a new presenter either way.
        Fragment saveVanityUrlFragment = ActivityUtils.findFragment(
                getSupportFragmentManager(), SaveVanityUrlFragment.class.getSimpleName());
        boolean fragmentAlreadyExists = true;
        if (saveVanityUrlFragment == null) {
            fragmentAlreadyExists = false;
            saveVanityUrlFragment = SaveVanityUrlFragment.newInstance();
        }

        VanityContract.View view = (VanityContract.View) saveVanityUrlFragment;
        // The presenter is set before the add transaction is committed, so the fragment already
        // has it when it starts.
        view.setPresenter(new VanityPresenter(this, view));

        if (!fragmentAlreadyExists) {
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), saveVanityUrlFragment, R.id.containerVanityUrl);
        }
    }

    /**
     * Called by ShareCardWithApps with the link made for the entered vanity value; the fragment
     * saves the value with that link.
     */
    public void getGeneratedUrl(String url) {
        Fragment fragment = ActivityUtils.findFragment(
                getSupportFragmentManager(), SaveVanityUrlFragment.class.getSimpleName());
        // instanceof also rules out null, so a call made while no such fragment is attached does
        // nothing.
        if (fragment instanceof SaveVanityUrlFragment) {
            SaveVanityUrlFragment saveVanityUrlFragment = (SaveVanityUrlFragment) fragment;
            // A null or empty link shows the vanityNote text as an error instead of saving.
            if (url != null && !url.isEmpty()) {
                saveVanityUrlFragment.saveVanity(url);
            } else {
                saveVanityUrlFragment.dispalyErrorMsg(getResources().getString(R.string.vanityNote));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-down animation to the close that super.onBackPressed started.
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.enter, R.anim.exit);
        App.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        // Cleared before pausing so the app stops calling back into the paused screen; onResume
        // registers it again.
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, containerVanityUrl);
    }
}
