/*
 * Checks logging out from the Settings tab. The app must end the session on the server, empty its
 * Realm store and auth token, and return to the login screen, and it must still clear local data
 * when the server has already ended the session. openSettings creates an account and opens that
 * tab, logOut clicks logout and confirms, and post sends raw requests to the backend to test the
 * token or end the session.
 */
package com.app.idencard.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void j42LogOutFromSettingsTellsTheServerClearsTheStoreAndOpensLogin() throws Exception {
        MainActivity main = openSettings("fay@example.com");
        // The token is read before logout so the server can be asked about it afterwards.
        String token = RealmObjectHolder.newInstance().getAuthroizationToken();
        // A 200 here shows the token is live, which makes the 401 after logout meaningful.
        assertEquals(200, post("/Account/me", token));

        logOut(main);

        assertTrue(AppRun.waitForNext() instanceof LoginActivity);
        assertEquals(401, post("/Account/me", token));
        // Once cleared, the token reads back as an empty string rather than null, since isEmpty is
        // called on it.
        assertTrue(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(Account.class).findAll().isEmpty());
        assertTrue(realm.where(BusinessCard.class).findAll().isEmpty());
    }

    @Test
    public void j42LogoutTheServerRefusesStillClearsTheStore() throws Exception {
        MainActivity main = openSettings("gus@example.com");
        // the session ends on the server: a password reset link was followed elsewhere
        post("/Account/forgotpassword", null);
        AppRun.openMailLink("gus@example.com");

        logOut(main);

        // Polls instead of asserting at once, so the store may be cleared only after the server's
        // refusal has been handled.
        AppRun.waitUntil("the local data to be cleared", () -> Realm.getDefaultInstance().where(Account.class).findAll().isEmpty());
        assertTrue(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
    }

    /** Logs in with a new account and opens the Settings tab. */
    private static MainActivity openSettings(String email) {
        AppRun.account(email, "Secret#123", "Fay Gill");
        // the tips of a tab's first visit are seen already: the TapTargetView the build has needs androidx
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("mycard", true).putBoolean("settings", true).commit();
        // Only the my-card and settings hints are marked, because these tests visit only the
        // Settings tab after logging in.
        final MainActivity main = AppRun.logIn(email, "Secret#123");
        AppRun.click(main, R.id.tabs_settings_tab);
        AppRun.waitUntil("the settings tab", () -> main.findViewById(R.id.logout) != null);
        return main;
    }

    private static void logOut(MainActivity main) {
        AppRun.click(main, R.id.logout);
        // Confirms with Yes in the dialog the logout click opens, taken as Robolectric's latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
    }

    /**
     * Posts to the server: with a token, as the app does for its own account; without one, the forgotten-password
     * request for gus@example.com.
     */
    private static int post(String path, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(AppRun.backend() + path);
        if (token != null) {
            // The token is sent as the raw Authorization header, with an empty body that has no
            // content type.
            request.header("Authorization", token).post(RequestBody.create(null, new byte[0]));
        } else {
            request.post(new FormBody.Builder().add("business_email_address", "gus@example.com").build());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.code();
        }
    }
}
