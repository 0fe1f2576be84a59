package com.app.idencard.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.edit_settings.EditSettings;
import com.app.idencard.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {

    /** The network goes (connected false) or comes back, as the system tells the app. */
    private static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.idle();
    }

    private static void assertBanner(Activity screen, String message, int color) {
        assertEquals(message, AppRun.snackbarText(screen));
        assertEquals(ContextCompat.getColor(screen, color),
                ((ColorDrawable) AppRun.snackbar(screen).getBackground()).getColor());
    }

    @Test
    public void connectivityBannerShowsRedThenGreenOnEachScreen() {
        AppRun.account("net@example.com", "Secret#123", "Ann Lee");
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn("net@example.com", "Secret#123");
        network(false);
        assertBanner(main, Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION, R.color.error_color);
        network(true);
        assertBanner(main, Constants.Strings.NET_CONNECTED, R.color.success_color);

        AppRun.click(main, R.id.tabs_settings_tab);
        AppRun.click(main, R.id.edit_account_settings_txt);
        EditSettings edit = AppRun.next();
        network(false);
        assertBanner(edit, Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION, R.color.error_color);
        network(true);
        assertBanner(edit, Constants.Strings.NET_CONNECTED, R.color.success_color);
    }
}
