/*
 * Runs three scenarios through AppRun: a push notification whose tap opens the Recent tab, a
 * reminder note on the user's own card whose alarm posts a notification that opens the card, and
 * the connectivity banner on two screens. Each test first makes its accounts and data over HTTP on
 * the server, marks the tab hints seen, then logs in through the login screen, so the main screen
 * it drives is the one a user reaches. Notifications, alarms and network state are set or read
 * through Robolectric's shadows, and AppRun.idle or waitUntil lets the main thread catch up after
 * each step.
 */
package com.app.idencard.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.edit_settings.EditSettings;
import com.app.idencard.utils.Constants;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {

    /** The network goes (connected false) or comes back, as the system tells the app. */
    private static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkUtils.isNetworkAvailable answers false for the null network and true for this
        // connected wifi one.
        shadowOf(manager).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : null);
        // Setting the state alone tells no one; only the broadcast makes listeners registered for
        // it look again, and idling lets them run before the caller checks the banner.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.idle();
    }

    private static void assertBanner(Activity screen, String message, int color) {
        assertEquals(message, AppRun.snackbarText(screen));
        // The colour is read through a cast to ColorDrawable, so a banner with any other
        // background fails with a ClassCastException rather than an assertion.
        assertEquals(ContextCompat.getColor(screen, color),
                ((ColorDrawable) AppRun.snackbar(screen).getBackground()).getColor());
    }

    @Test
    public void aPushThatArrivesShowsAndItsTapOpensTheRecentTab() throws Exception {
        AppRun.account("pushed@example.com", "Secret#123", "Ann Lee");
        AppRun.account("scanner@example.com", "Secret#123", "Bob Stone");
        JsonObject scan = new JsonObject();
        // Bob scans Ann's card on the server with the QR token from her card, so her account
        // already has the scan before she logs in.
        scan.addProperty("Token", AppRun.myCardOnServer("pushed@example.com", "Secret#123")
                .getAsJsonObject("personal_info").get("QRCode").getAsString());
        AppRun.asUser("scanner@example.com", "Secret#123", "/Account/scanned_QRCode", scan);
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn("pushed@example.com", "Secret#123");

        // what Google's push service delivers for a OneSignal notification
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(main.getPackageName())
                .putExtra("alert", "Bob Stone scanned your card")
                .putExtra("custom", new JSONObject().put("i", "5f2c1b9e-0c3a-4e8b-9d7a-2f6e1c3b4a5d").toString());
        main.sendOrderedBroadcast(push, null);
        AppRun.idle();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so any other posted on the way would break the
        // count.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Bob Stone scanned your card", shadowOf(shown).getContentText());

        // Sending the content PendingIntent is what a tap on the notification does; waitForNext
        // then opens the activity it starts.
        shown.contentIntent.send();
        MainActivity opened = AppRun.waitForNext();
        // The wait holds until the Recent tab's fragment exists and some shown TextView carries
        // the push text.
        AppRun.waitUntil("the entry on the Recent tab", () -> opened.getSupportFragmentManager()
                .findFragmentByTag("RecentFragment") != null
                && AppRun.shows(opened.getWindow().getDecorView(), "Bob Stone scanned your card"));
    }

    private static Fragment cardScreen(MainActivity main, String name) {
        Fragment holder = main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
        // Card screens live under CardHolderFragment's child fragment manager; the answer is null
        // until the holder is attached.
        return holder == null ? null : holder.getChildFragmentManager().findFragmentByTag(name);
    }

    @Test
    public void reminderSetOnMyCardFiresAndItsTapOpensTheCard() throws Exception {
        AppRun.account("note@example.com", "Secret#123", "Ann Lee");
        JsonObject card = new JsonObject();
        card.addProperty("location", "Amman");
        AppRun.asUser("note@example.com", "Secret#123", "/Account/personal_info", card);
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn("note@example.com", "Secret#123");
        AppRun.waitUntil("my card's QR code", () -> cardScreen(main, "CardQRFragment") != null);
        // The test expects this double tap on the QR screen to bring up FullCardFragment, which it
        // awaits next.
        AppRun.doubleTap(cardScreen(main, "CardQRFragment").getView());
        AppRun.waitUntil("my full card", () -> cardScreen(main, "FullCardFragment") != null
                && cardScreen(main, "FullCardFragment").getView() != null);
        // The hour radio button picks the reminder delay that the alarm check below relies on.
        AppRun.saveNote(cardScreen(main, "FullCardFragment").getView(), "Call Ann about the offer",
                R.id.confirm_card_back_radio_button_hour);
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        AppRun.waitUntil("the reminder", () -> shadowOf(alarms).peekNextScheduledAlarm() != null);

        ShadowAlarmManager.ScheduledAlarm inAnHour = shadowOf(alarms).peekNextScheduledAlarm();
        // The trigger must fall one hour after now, within a minute: set at elapsed 10000 ms, it
        // should trigger near 3610000 ms, a difference of 3600000 give or take 60000.
        assertEquals(60 * 60 * 1000, inAnHour.getTriggerAtMs() - SystemClock.elapsedRealtime(), 60 * 1000);
        // Firing sends the alarm's PendingIntent as the system would; idling lets the notification
        // it leads to post.
        shadowOf(alarms).fireAlarm(inAnHour);
        AppRun.idle();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        // The note's text is expected as the notification title.
        assertEquals("Call Ann about the offer", shadowOf(reminder).getContentTitle());

        reminder.contentIntent.send();
        MainActivity opened = AppRun.waitForNext();
        AppRun.waitUntil("the card the reminder is for", () -> cardScreen(opened, "FullCardFragment") != null);
    }

    @Test
    public void connectivityBannerShowsRedThenGreenOnEachScreen() {
        AppRun.account("net@example.com", "Secret#123", "Ann Lee");
        AppRun.hintsSeen();
        MainActivity main = AppRun.logIn("net@example.com", "Secret#123");
        network(false);
        // A lost network must show the red error banner, and the return must replace it with the
        // green success banner.
        assertBanner(main, Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION, R.color.error_color);
        network(true);
        assertBanner(main, Constants.Strings.NET_CONNECTED, R.color.success_color);

        AppRun.click(main, R.id.tabs_settings_tab);
        AppRun.click(main, R.id.edit_account_settings_txt);
        // Edit settings is a separate activity, built by AppRun.next from the intent the click
        // started, so the banner is checked outside MainActivity too.
        EditSettings edit = AppRun.next();
        network(false);
        assertBanner(edit, Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION, R.color.error_color);
        network(true);
        assertBanner(edit, Constants.Strings.NET_CONNECTED, R.color.success_color);
    }
}
