/*
 * Robolectric tests drive the full card of My card the way a user does, and check what each action
 * leaves behind. Each test creates an account and card through AppRun, logs in, and double-taps
 * the QR side to open the full card. It then taps rows, menu items or the note dialog and checks
 * the started intents, saved files, Realm and server data, alarms and notifications. The order is
 * fixed: logInWithCard comes first, then openFullCard, whose fragment the menu, row and note
 * helpers work on. Tests share only the Realm store, which the @Before step wipes, and the static
 * Robolectric shadows.
 */
package com.app.idencard.ui.my_card.fullCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.theme.SelectThemeActivity;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class FullCardJobTest {

    /**
     * Every account these tests create is made and logged into with this one password, so server
     * reads such as myCardOnServer must pass it too.
     */
    private static final String PASSWORD = "Secret#123";

    /** The store outlives a test in this JVM: each test starts as a fresh install, with the last one's screens gone. */
    @Before
    public void freshInstall() {
        // Deleting the store's file alone can leave instances open in this thread. The default
        // instance is opened, then closed as many times as getLocalInstanceCount reported for the
        // app's config.
        Realm.deleteRealm(AppUtils.getRealmConfig());
        Realm left = Realm.getDefaultInstance();
        for (int n = Realm.getLocalInstanceCount(AppUtils.getRealmConfig()); n > 0; n--) left.close();
    }

    @Test
    public void j13DoubleTapShowsTheFullCardWithItsLinks() {
        // The two-argument overload builds the default card: personal info at Springfield, one
        // social entry, and a company with website, e-mail, telephone and address.
        MainActivity main = logInWithCard("full.card@example.com");
        View full = openFullCard(main).getView();

        // Name, job title and location come from personalInfo; the company line comes from the
        // company object built in logInWithCard.
        assertEquals("Ann Lee", text(full, R.id.name_scroll));
        assertEquals("Sales Lead", text(full, R.id.designation_an_company));
        assertEquals("Acme Inc", text(full, R.id.company));
        assertEquals("Springfield", text(full, R.id.card_created_location));
        RecyclerView rows = full.findViewById(R.id.single_recyclerview);

        // The permission is granted before any phone row is tapped, because each tap is expected
        // to start its dial intent at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(rows, "Mobile");
        // startedIntent takes the oldest recorded start off the shadow's queue, so each tap must
        // be checked before the next one.
        Intent dial = startedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The Mobile row holds the personal "mobile" value; the Telephone row below holds the
        // company's "telephone".
        assertEquals("tel:+15550100", dial.getDataString());
        tapRow(rows, "Telephone");
        assertEquals("tel:+15550111", startedIntent().getDataString());
        tapRow(rows, "Email");
        assertEquals("mailto:ann@acme.example", startedIntent().getDataString());
        tapRow(rows, "Website");
        Intent web = startedIntent();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.acme.example", web.getDataString());
        // The card has one social entry, so the carousel's first icon is that entry. Its value
        // "annlee" is expected at the end of the opened address.
        tapSocialIcon(rows);
        assertEquals("https://www.twitter.com/annlee", startedIntent().getDataString());

        // J10 from the full card: its theme button opens the theme screen
        full.findViewById(R.id.selecttheme).performClick();
        // Idling lets the click's queued work run, so that the theme screen's start is recorded
        // before it is read.
        AppRun.idle();
        assertEquals(SelectThemeActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void j14ShareCardSendsTheCardsLink() {
        MainActivity main = logInWithCard("share.card@example.com");
        Fragment full = openFullCard(main);
        // Sharing is done with the storage permission already granted, so the menu item goes
        // straight to the share intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        chooseFromMenu(full, R.id.my_card_menu_share_card);

        Intent share = startedIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text must be the holder's name, the rest of that line, a newline, and a single https
        // link with no spaces. The RecentJobTest helper splits the link off at the last newline.
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // the card's short link (the J33 tests open one)
        assertTrue(text, text.matches("Ann Lee [^\n]+\nhttps://\\S+"));
    }

    @Test
    public void j14ShareCardSendsTheVanityUrlWhenOneIsSet() {
        // The vanity name "annlee" is registered on the server before login, so the card the app
        // loads already has it.
        MainActivity main = logInWithCard("vanity.card@example.com", "annlee");
        Fragment full = openFullCard(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        chooseFromMenu(full, R.id.my_card_menu_share_card);

        String text = startedIntent().getStringExtra(Intent.EXTRA_TEXT);
        // The vanity link takes the place of the short link as the text's last line.
        assertTrue(text, text.endsWith("\nhttps://vanity-links.example/annlee"));
    }

    @Test
    public void j15SaveCardWritesTheCardAsAnImage() {
        MainActivity main = logInWithCard("save.card@example.com");
        Fragment full = openFullCard(main);

        chooseFromMenu(full, R.id.my_card_menu_save_card);

        // listFiles returns null when the SavedCards folder was never made, which the next
        // assertion reports as nothing saved.
        File[] saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SavedCards").listFiles();
        assertNotNull("nothing saved", saved);
        assertEquals(1, saved.length);
        String accountId = RealmObjectHolder.newInstance().getAccountId();
        // The file is named after the account id, an underscore and digits, e.g. "42_123456.png".
        // Exactly one file is expected, so a second save in the same test would break the count.
        assertTrue(saved[0].getName(), saved[0].getName().matches(accountId + "_\\d+\\.png"));
        // Decoding proves the file holds a real image, not just a file with the right name.
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull("not an image", image);
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        // The confirmation is looked up by exact text anywhere in the activity's view tree.
        assertShown(main, "Card saved successfully");
    }

    @Test
    public void j16NoteWithAReminderIsSavedAndTheReminderFires() {
        MainActivity main = logInWithCard("note.card@example.com");
        Fragment full = openFullCard(main);

        full.getView().findViewById(R.id.comment_icon).performClick();
        AppRun.idle();
        // The latest dialog is the note dialog that the comment icon just opened.
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.confirm_card_back_edit_text_comments)).setText("Call Ann about the offer");
        // a custom reminder: tomorrow, at the time the time picker offers (now)
        Calendar tomorrow = pickReminderTomorrow(note, picker -> { });
        // Yes saves the note text together with the custom reminder picked above.
        note.findViewById(R.id.Yes).performClick();

        // The save runs in the background; the dialog closes only when it ends, so the checks
        // below wait for that.
        AppRun.waitUntil("the note to be saved", () -> !note.isShowing());
        assertShown(main, "Note saved successfully");
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        BusinessCard card = store.getBusinessCardById(store.getBusinessCardId());
        assertEquals("Call Ann about the offer", card.getNotes());
        Calendar remindAt = Calendar.getInstance();
        remindAt.setTime(card.getCommentsSelectedDate());
        // Only the day is compared, because the time was left at whatever the time picker offered.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), remindAt.get(Calendar.DAY_OF_YEAR));
        // The note must also reach the server's copy of the card, not only the local Realm.
        assertEquals("Call Ann about the offer", AppRun.myCardOnServer("note.card@example.com", PASSWORD)
                .get("Notes").getAsString());

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no reminder scheduled", alarm);
        // A reminder for tomorrow at the current time lies about 24 hours ahead. The 23 to 25 hour
        // window allows for the time the test took and for a day an hour longer or shorter.
        long in = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue("reminder in " + in + " ms", in > TimeUnit.HOURS.toMillis(23) && in < TimeUnit.HOURS.toMillis(25));
        // Firing the alarm delivers its pending intent, and idling lets the app post the
        // notification from it.
        shadowOf(alarms).fireAlarm(alarm);
        AppRun.idle();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is expected, with the note text as its title.
        assertEquals(1, shown.size());
        assertEquals("Call Ann about the offer",
                shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // the next note's dialog starts again at an hour
        AppRun.saveNote(full.getView(), "Send Ann the contract", 0);
        in = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - SystemClock.elapsedRealtime();
        // The lower bound of 59 minutes leaves a minute for the save itself; the upper bound is
        // inclusive.
        assertTrue("next reminder in " + in + " ms", in > TimeUnit.MINUTES.toMillis(59) && in <= TimeUnit.HOURS.toMillis(1));
    }

    // ---- helpers ----

    /** Opens the full card's menu and picks an item, as the user does. */
    private static void chooseFromMenu(Fragment full, int item) {
        // The shareMenu button opens a PopupMenu, which the shadow records as the latest one.
        full.getView().findViewById(R.id.shareMenu).performClick();
        AppRun.idle();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no menu", menu);
        // The chosen item is handed to the listener the fragment registered, as a user's tap
        // would. An id missing from the menu reaches the listener as null.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        AppRun.idle();
    }

    private static MainActivity logInWithCard(String email) {
        // With no vanity name, the card is shared with its short link.
        return logInWithCard(email, null);
    }

    private static MainActivity logInWithCard(String email, String vanity) {
        // Default card data shared by most tests: one social entry whose value is the handle, and
        // a company with website, e-mail, telephone and address.
        JsonObject personal = personalInfo("Springfield");
        JsonArray social = new JsonArray();
        JsonObject twitter = new JsonObject();
        twitter.addProperty("SocialId", 2);
        twitter.addProperty("SocialValue", "annlee");
        social.add(twitter);
        personal.add("social_info", social);
        JsonObject company = new JsonObject();
        company.addProperty("name", "Acme Inc");
        company.addProperty("website", "www.acme.example");
        company.addProperty("email_address", "info@acme.example");
        company.addProperty("telephone", "+15550111");
        company.addProperty("address", "1 Main St, Springfield");
        return logInWithCard(email, vanity, personal, company);
    }

    /** Ann Lee's personal info at the location, with no social accounts. */
    private static JsonObject personalInfo(String location) {
        JsonObject personal = new JsonObject();
        personal.addProperty("name", "Ann Lee");
        personal.addProperty("job_title", "Sales Lead");
        personal.addProperty("mobile", "+15550100");
        personal.addProperty("business_email_address", "ann@acme.example");
        personal.addProperty("office_address", "1 Main St");
        personal.addProperty("location", location);
        return personal;
    }

    private static MainActivity logInWithCard(String email, String vanity, JsonObject personal, JsonObject company) {
        AppRun.account(email, PASSWORD, "Ann Lee");
        // The account is created first, then its card, then the optional vanity name. Login comes
        // last so the app loads the finished card.
        AppRun.card(email, PASSWORD, personal, company);
        if (vanity != null) AppRun.vanity(email, PASSWORD, vanity);
        // the tips of a tab's first visit are seen already: the TapTargetView the build has needs androidx
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("mycard", true).commit();
        return AppRun.logIn(email, PASSWORD);
    }

    /**
     * In the note dialog, picks a custom reminder for tomorrow, at the time that setTime gives the time picker,
     * and returns tomorrow.
     */
    private static Calendar pickReminderTomorrow(Dialog note, Consumer<TimePickerDialog> setTime) {
        // The custom option opens a date picker; confirming it opens a time picker. A no-op
        // setTime keeps the time the picker offers.
        note.findViewById(R.id.confirm_card_back_radio_button_custom).performClick();
        AppRun.idle();
        Calendar tomorrow = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over month and year, so on a month's last day this gives
        // the first of the next month.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the value passes straight
        // through.
        datePicker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        setTime.accept(timePicker);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        return tomorrow;
    }

    /** Double-taps My card's QR side, as the user does, and waits for the full card. */
    private static Fragment openFullCard(MainActivity main) {
        // My card's screens are child fragments of this holder, found by their tags.
        final Fragment holder = main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
        AppRun.waitUntil("the QR side of my card", () -> shown(holder, "CardQRFragment"));
        View qr = holder.getChildFragmentManager().findFragmentByTag("CardQRFragment").getView();
        AppRun.doubleTap(qr);
        // The wait also requires at least one laid-out row; otherwise tapRow and tapSocialIcon
        // would start on an empty list.
        AppRun.waitUntil("the full card", () -> shown(holder, "FullCardFragment")
                && ((RecyclerView) holder.getChildFragmentManager().findFragmentByTag("FullCardFragment").getView()
                .findViewById(R.id.single_recyclerview)).getChildCount() > 0);
        return holder.getChildFragmentManager().findFragmentByTag("FullCardFragment");
    }

    private static boolean shown(Fragment holder, String tag) {
        Fragment f = holder.getChildFragmentManager().findFragmentByTag(tag);
        // A fragment counts as shown only when it is added, resumed and has a view.
        return f != null && f.isResumed() && f.getView() != null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls the card to the row with this label, as the user does, and taps its value. */
    private static void tapRow(RecyclerView rows, String label) {
        // Labels of all rows passed are kept, so a missing label fails with the list of labels
        // that were there.
        List<String> seen = new ArrayList<String>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rowAt(rows, i);
            // Rows come in two layouts with different ids for the label and value; rows with
            // neither label id, such as the social carousel, are skipped.
            TextView type = row.findViewById(R.id.type);
            if (type == null) type = row.findViewById(R.id.textview_type);
            if (type == null) continue;
            seen.add(type.getText().toString());
            if (label.equals(type.getText().toString())) {
                View value = row.findViewById(R.id.value);
                if (value == null) value = row.findViewById(R.id.textview_value);
                value.performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no row " + label + " among " + seen);
    }

    private static View rowAt(RecyclerView rows, int position) {
        // Scrolling only requests a layout, so the row's view holder exists only after a later
        // pass; hence the wait.
        rows.scrollToPosition(position);
        final RecyclerView list = rows;
        final int at = position;
        AppRun.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(at) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first social network icon in the card's carousel. */
    private static void tapSocialIcon(RecyclerView rows) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // The first row that holds a horizontal carousel with at least one item is taken.
            RecyclerView carousel = rowAt(rows, i).findViewById(R.id.list_horizontal);
            if (carousel != null && carousel.getChildCount() > 0) {
                carousel.getChildAt(0).findViewById(R.id.item_view_holder_circular_imageview_social_icon).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no social icons on the card");
    }

    /** Fails unless a text on the screen reads so (a snackbar, say). */
    private static void assertShown(MainActivity main, String text) {
        // Breadth-first walk from the activity's decor view: the list grows as children are added
        // while it is read. Other windows, such as dialogs, are not searched.
        List<View> views = new ArrayList<View>();
        views.add(main.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            // isShown requires the view and all its ancestors to be visible, so hidden text with
            // the same words doesn't pass.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return;
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private static Intent startedIntent() {
        // getNextStartedActivity removes the intent from the queue and returns null when nothing
        // was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    @Test
    public void j08EditCardSavesAnAboutTextChangedAlone() {
        JsonObject company = new JsonObject();
        company.addProperty("name", "Acme Inc");
        // the location as the app saves it: the account's country and city
        MainActivity main = logInWithCard("about.card@example.com", null, personalInfo("India "), company);
        Fragment full = openFullCard(main);

        // Edit card replaces the full card with the personal info step inside the same holder.
        chooseFromMenu(full, R.id.my_card_menu_edit_card);
        final Fragment holder = main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
        AppRun.waitUntil("the personal info step", () -> shown(holder, "Personal_Info_New"));
        View info = holder.getChildFragmentManager().findFragmentByTag("Personal_Info_New").getView();
        // only the about text changes
        ((EditText) info.findViewById(R.id.write_about)).setText("I sell anvils");
        // Next saves the step. The wait then polls the server until AboutUs reads the new text.
        info.findViewById(R.id.ivNext).performClick();

        AppRun.waitUntil("the about text saved", () -> "I sell anvils".equals(AppRun
                .myCardOnServer("about.card@example.com", PASSWORD).getAsJsonObject("personal_info")
                .get("AboutUs").getAsString()));
    }

    @Test
    public void j13ACompanyWithOnlyATelephoneStillShowsIt() {
        JsonObject company = new JsonObject();
        // The company has no website or e-mail; the Telephone row must still be on the card and
        // dial the number.
        company.addProperty("name", "Acme Inc");
        company.addProperty("telephone", "+15550111");
        company.addProperty("address", "1 Main St, Springfield");
        MainActivity main = logInWithCard("phone.only@example.com", null, personalInfo("Springfield"), company);
        RecyclerView rows = openFullCard(main).getView().findViewById(R.id.single_recyclerview);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(rows, "Telephone");
        assertEquals("tel:+15550111", startedIntent().getDataString());
    }

    @Test
    public void j13ACompanysCountryAndPostalCodeShowOnTheFullCard() {
        JsonObject company = new JsonObject();
        company.addProperty("name", "Acme Inc");
        company.addProperty("telephone", "+15550111");
        // The country id must show as the country name that the assertion below expects; the
        // postal code shows under the "P.O. Box" label.
        company.addProperty("countryid", 117);
        company.addProperty("postalcode", "11118");
        company.addProperty("address", "1 Main St, Springfield");
        MainActivity main = logInWithCard("country.postal@example.com", null, personalInfo("Springfield"), company);
        RecyclerView rows = openFullCard(main).getView().findViewById(R.id.single_recyclerview);

        tapRow(rows, "Country");
        assertShown(main, "Jordan");
        tapRow(rows, "P.O. Box");
        assertShown(main, "11118");
    }

    @Test
    public void j16AnEveningReminderReadsOnTheTwelveHourClock() {
        MainActivity main = logInWithCard("evening.note@example.com");
        Fragment full = openFullCard(main);

        full.getView().findViewById(R.id.comment_icon).performClick();
        AppRun.idle();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.confirm_card_back_edit_text_comments)).setText("Call Ann");
        // 23:59 is set in the time picker before it is confirmed, for the day after today.
        pickReminderTomorrow(note, picker -> picker.updateTime(23, 59));
        note.findViewById(R.id.Yes).performClick();
        AppRun.waitUntil("the note to be saved", () -> !note.isShowing());

        // Reopening the note dialog shows the saved reminder, whose label must use the 12-hour
        // clock: 23:59 reads "11:59 PM".
        full.getView().findViewById(R.id.comment_icon).performClick();
        AppRun.idle();
        String label = ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.confirm_card_back_text_view_remind_me_in)).getText().toString();
        assertTrue(label, label.endsWith(" at 11:59 PM"));
    }
}
