/*
 * Checks the Settings tab's features against a running backend. These are editing account details,
 * changing the password, the push-notification and hints switches, and the pages for help, contact
 * and company login. settings marks the hints as seen, logs in and opens the tab, and the small
 * helpers read a view's text, checked state or error by id. Results are confirmed on screen and,
 * where the server keeps them, through /Account/me or a raw login request, whose status separates
 * accepted from refused passwords.
 */
package com.app.idencard.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.WebPageActivity;
import com.app.idencard.ui.change_password.ChangePasswordActivity;
import com.app.idencard.ui.edit_settings.EditSettings;
import com.app.idencard.ui.welome_screen.Session;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /** Logs in and opens tab 4, Settings. */
    private static MainActivity settings(String email, String password) {
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn(email, password);
        AppRun.click(main, R.id.tabs_settings_tab);
        // Asserted straight after the click, with no wait, so the tab's fragment must be added
        // synchronously.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("SettingsHolderFragment"));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Returns null when the field has no error, so a missing error fails the comparison with
        // the expected message.
        return error == null ? null : error.toString();
    }

    /** The HTTP status the server gives the login the app sends (wrong passwords are refused with 401). */
    private static int serverLogin(String email, String password) throws Exception {
        // The password is encrypted with AESCrypt before it is posted, matching the login request
        // this helper stands for.
        Request request = new Request.Builder().url(AppRun.backend() + "/Account/login")
                .post(new FormBody.Builder().add("user_name", email).add("password", AESCrypt.encrypt(password)).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void j36EditedAccountSettingsAreKeptAndShownAgainAndAnEmptyNameIsRefused() {
        AppRun.account("edit@example.com", "Secret#123", "Ann Lee");
        JsonObject female = new JsonObject();
        // Gender 1, which the app shows as female, is set on the server before login, so the edit
        // screen must load it from the account.
        female.addProperty("gender", 1);
        AppRun.asUser("edit@example.com", "Secret#123", "/Account/update_account_info", female);
        MainActivity main = settings("edit@example.com", "Secret#123");
        AppRun.click(main, R.id.edit_account_settings_txt);
        EditSettings edit = AppRun.next();
        assertEquals("Ann Lee", text(edit, R.id.first_name_edt));
        // The last-name field is hidden, and the whole name is held in the first-name field.
        assertEquals(View.GONE, edit.findViewById(R.id.last_name_edt).getVisibility());
        assertEquals("India", text(edit, R.id.spinner_countries));
        assertTrue(checked(edit, R.id.register_screen_1__radio_button_female));

        AppRun.type(edit, R.id.first_name_edt, "");
        AppRun.type(edit, R.id.mobile_number_edt, "+91 98765 43210");
        AppRun.click(edit, R.id.save);
        // Emptying the name must put the empty-field error on it and keep the screen open, so the
        // typed mobile number has not been saved yet.
        assertEquals(edit.getString(R.string.This_field_cannot_be_empty), error(edit, R.id.first_name_edt));
        assertFalse(edit.isFinishing());

        AppRun.type(edit, R.id.first_name_edt, "Ann Marie Lee");
        AppRun.click(edit, R.id.spinner_countries);
        AppRun.waitUntil("the country list", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinner_dialog_list) != null);
        Dialog countries = ShadowDialog.getLatestDialog();
        ListView list = countries.findViewById(R.id.spinner_dialog_list);
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks each list item equal to "Jordan" through the shadow; if none matches, the
            // country-text check below fails.
            if ("Jordan".equals(list.getItemAtPosition(i))) shadowOf(list).performItemClick(i);
        }
        AppRun.idle();
        assertEquals("Jordan", text(edit, R.id.spinner_countries));
        AppRun.click(edit, R.id.save);
        // A valid save closes the screen; the reopened screen and /Account/me then show what was
        // kept.
        AppRun.waitUntil("the screen to close after saving", edit::isFinishing);

        AppRun.click(main, R.id.edit_account_settings_txt);
        EditSettings again = AppRun.next();
        assertEquals("Ann Marie Lee", text(again, R.id.first_name_edt));
        assertEquals("Jordan", text(again, R.id.spinner_countries));
        assertEquals("+91 98765 43210", text(again, R.id.mobile_number_edt));
        // the gender is shown, not edited: it is sent back as it was
        assertTrue(checked(again, R.id.register_screen_1__radio_button_female));
        JsonObject kept = new JsonParser().parse(
                AppRun.asUser("edit@example.com", "Secret#123", "/Account/me", new JsonObject())).getAsJsonObject();
        assertEquals("Ann Marie Lee", kept.get("full_name").getAsString());
        assertEquals("Jordan", kept.get("country").getAsString());
        // Gender is still 1 after the save, which shows the unedited gender was sent back
        // unchanged.
        assertEquals(1, kept.get("gender").getAsInt());
    }

    @Test
    public void j37ChangedPasswordLogsInAndTheOldOneNoLongerAndAMismatchIsRefused() throws Exception {
        AppRun.account("pass@example.com", "Secret#123", "Ann Lee");
        MainActivity main = settings("pass@example.com", "Secret#123");
        AppRun.click(main, R.id.change_password_txt);
        ChangePasswordActivity change = AppRun.next();
        AppRun.type(change, R.id.current_password, "Secret#123");
        AppRun.type(change, R.id.new_password, "Better#456");
        AppRun.type(change, R.id.confirm_password, "Better#465");
        AppRun.click(change, R.id.save);
        // The confirmation differs from the new password by two transposed digits, so the mismatch
        // error goes on the confirm field.
        assertEquals(change.getString(R.string.Password_mismatch), error(change, R.id.confirm_password));
        // The refused change must not reach the server, so the old password still logs in.
        assertEquals(200, serverLogin("pass@example.com", "Secret#123"));

        AppRun.type(change, R.id.confirm_password, "Better#456");
        AppRun.click(change, R.id.save);
        AppRun.waitUntil("the screen to close after the change", change::isFinishing);
        // After the change the old password gets a 401 and the new one a 200.
        assertEquals(401, serverLogin("pass@example.com", "Secret#123"));
        assertEquals(200, serverLogin("pass@example.com", "Better#456"));
    }

    private static boolean pushSubscribed() {
        return OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserSubscriptionSetting();
    }

    private static void answer(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        AppRun.idle();
    }

    @Test
    public void j39PushSwitchTurnsTheOneSignalSubscriptionOffAndOn() {
        AppRun.account("push@example.com", "Secret#123", "Ann Lee");
        MainActivity main = settings("push@example.com", "Secret#123");
        Switch push = main.findViewById(R.id.push_notification_switch);
        // OneSignal has no push token under Robolectric, so it reports the device as not subscribed
        assertFalse(push.isChecked());
        AppRun.click(main, R.id.push_notification_switch);
        // Turning the switch on subscribes at once, with no confirmation dialog.
        assertTrue(pushSubscribed());

        AppRun.click(main, R.id.push_notification_switch);
        // Turning it off asks for confirmation; No leaves both the switch and the subscription on.
        answer(R.id.No);
        assertTrue(push.isChecked());
        assertTrue(pushSubscribed());

        AppRun.click(main, R.id.push_notification_switch);
        // Yes turns both the switch and the subscription off.
        answer(R.id.Yes);
        assertFalse(push.isChecked());
        assertFalse(pushSubscribed());

        AppRun.click(main, R.id.push_notification_switch);
        // Turning the switch back on again asks nothing and subscribes.
        assertTrue(pushSubscribed());
    }

    @Test
    public void j40HintsSwitchMakesTheFirstUseHintsShowAgain() {
        Session guides = new Session(RuntimeEnvironment.getApplication());
        // The three guide flags start false, so the switch must be what sets them back to true.
        guides.setFirstTimeLaunch1(false);
        guides.setFirstTimeLaunch4(false);
        guides.setFirstTimeLaunch5(false);
        AppRun.account("hints@example.com", "Secret#123", "Ann Lee");
        MainActivity main = settings("hints@example.com", "Secret#123");
        AppRun.click(main, R.id.helpswitch);
        SharedPreferences tabHints = main.getSharedPreferences("show_case", Context.MODE_PRIVATE);
        for (String tab : new String[]{"connects", "recent", "scan", "mycard", "settings"}) {
            // getBoolean defaults to true here, so a missing key also fails: each tab flag must be
            // stored as false.
            assertFalse(tab + " hint still counts as seen", tabHints.getBoolean(tab, true));
        }
        assertTrue(guides.isFirstTimeLaunch1() && guides.isFirstTimeLaunch4() && guides.isFirstTimeLaunch5());

        AppRun.click(main, R.id.tabs_recent_tab);
        // The Looper is advanced two seconds because the tab's hint is drawn after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The hint overlay is expected as the last child of the decor view, drawn on top of the
        // screen.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
    }

    @Test
    public void j41HelpContactUsAndCompanyLoginOpenTheirPages() {
        AppRun.account("web@example.com", "Secret#123", "Ann Lee");
        MainActivity main = settings("web@example.com", "Secret#123");
        // items and pages are parallel arrays: the item at index i must open the page at index i,
        // so both must keep the same length and order.
        int[] items = {R.id.help_txt, R.id.contact_us_txt, R.id.company_login_settings};
        String[] pages = {"https://cards.example/FAQ", "https://cards.example/ContactUs",
                "https://cards.example/Account/login"};
        for (int i = 0; i < items.length; i++) {
            AppRun.click(main, items[i]);
            // Each click opens a new WebPageActivity, and the test reads the URL its web view last
            // loaded.
            WebPageActivity page = AppRun.next();
            assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.web_page_web_view)).getLastLoadedUrl());
        }
    }
}
