/*
 * Tests the IDENCARDS card stack through real screens and the backend. Before each test, three new
 * accounts are created. Bob gets personal, company, social and theme data and Zoe only a location,
 * and my account connects to both through raw HTTP calls. Each test then logs in through the UI
 * with openConnections and checks one behaviour: card order and theme, expansion and the tab lock,
 * links from an expanded card, reminders through AlarmManager and notifications, sharing,
 * deletion, or adding to wallets. Server state is read back with login and api, and local state
 * from the default Realm. Bob is expected at child 0 of the stack and Zoe at child 1.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.Local_Notifications.NotificationPublisher;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.OriginatorId;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.connections.list.ConnectsFragment;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewAdapter;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.SocialNetworkAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopeer.cardstack.CardStackView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The IDENCARDS page of the Connections tab: my connections' cards in a stack, and what a card offers. */
@RunWith(RobolectricTestRunner.class)
public class CardStackJobTest {

    /**
     * A single OkHttpClient serves every raw backend call in the class, both in setup and in
     * assertions.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Static, so the count survives across the tests run in this JVM. It gives each test's
     * accounts addresses that no earlier test here has used.
     */
    private static int runs;

    private String me;
    private String bobId;
    private String zoeId;

    /**
     * Me, and my two connections, made through the server: Bob with a themed card full of contact ways, and Zoe
     * with a plain one.
     */
    @Before
    public void connectToBobAndZoe() throws Exception {
        int n = ++runs;
        me = "ann" + n + "@example.com";
        String bob = "bob" + n + "@example.com";
        String zoe = "zoe" + n + "@example.com";
        AppRun.account(me, "Secret#123", "Ann Lee");
        AppRun.account(bob, "Secret#123", "Bob Stone");
        AppRun.account(zoe, "Secret#123", "Zoe Park");

        // Bob's token authorizes the profile, company and theme calls made on his behalf.
        String bobToken = login(bob, "Secret#123");
        JsonObject personal = new JsonObject();
        personal.addProperty("name", "Bob Stone");
        personal.addProperty("job_title", "Engineer");
        personal.addProperty("mobile", "+15550100");
        personal.addProperty("business_email_address", "bob@stone.example");
        personal.addProperty("office_address", "1 Main Street, Springfield");
        personal.addProperty("location", "Springfield");
        JsonArray social = new JsonArray();
        JsonObject twitter = new JsonObject();
        // j19 expects tapping the value bobstone to start an intent whose URI contains twitter.
        twitter.addProperty("SocialId", 2);
        twitter.addProperty("SocialValue", "bobstone");
        social.add(twitter);
        personal.add("socialaccount", social);
        api(bobToken, "/Account/personal_info", personal);
        JsonObject company = new JsonObject();
        company.addProperty("name", "Stone Works");
        company.addProperty("website", "https://stone.example");
        company.addProperty("companytelephone", "+15550199");
        company.addProperty("email_address", "info@stone.example");
        company.addProperty("fax", "+15550198");
        company.addProperty("address", "2 Mill Road, Springfield");
        api(bobToken, "/account/company_info", company);
        JsonObject theme = new JsonObject();
        // j18 expects Bob's card background to be the color #1B1B1B, which comes from this theme.
        theme.addProperty("ThemeId", 3);
        api(bobToken, "/Account/update_theme", theme);
        // The id is read from the JSON body of /Account/me and is later compared with the ids in
        // the stack, the store and the alarm extras.
        bobId = new JsonParser().parse(api(bobToken, "/Account/me", new JsonObject())).getAsJsonObject().get("id").getAsString();

        String zoeToken = login(zoe, "Secret#123");
        JsonObject plain = new JsonObject();
        plain.addProperty("location", "Shelbyville");
        api(zoeToken, "/Account/personal_info", plain);
        zoeId = new JsonParser().parse(api(zoeToken, "/Account/me", new JsonObject())).getAsJsonObject().get("id").getAsString();

        String myToken = login(me, "Secret#123");
        // Each connect call sends the other account's id as Token with ConnectType connect, under
        // my own token.
        for (String id : new String[]{zoeId, bobId}) {
            JsonObject connect = new JsonObject();
            connect.addProperty("ConnectType", "connect");
            connect.addProperty("Token", id);
            api(myToken, "/Account/connect", connect);
        }
    }

    @Test
    public void j18ConnectionsShowOneThemedCardPerConnectionAndATapExpandsOne() {
        CardStack stack = openConnections();
        CardStackView view = (CardStackView) stack.getView().findViewById(R.id.stackview_main);
        // The stack must hold exactly one card per connection.
        assertEquals(2, view.getChildCount());
        View card = view.getChildAt(0);
        assertEquals("Bob Stone", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("Zoe Park", ((TextView) view.getChildAt(1).findViewById(R.id.name)).getText().toString());
        assertEquals(Color.parseColor("#1B1B1B"),
                ((ColorDrawable) card.findViewById(R.id.business_card_background).getBackground()).getColor());

        // Tapping a card expands it, and the idle call lets the posted UI work finish before
        // hide_layout is checked.
        card.performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.hide_layout).getVisibility());
        // the WALLETS tab is locked while a card is open
        ViewGroup tabs = (ViewGroup) ((ViewGroup) stack.getParentFragment().getView().findViewById(R.id.result_tabs)).getChildAt(0);
        assertFalse(tabs.getChildAt(1).isClickable());
    }

    @Test
    public void j19AnExpandedCardShowsTheFieldsAndItsLinksOpenDialerMailBrowserMapAndSocial() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View card = expandBob(openConnections());

        // tap also keeps the intent in lastIntent, so the next line can read its data.
        assertEquals(Intent.ACTION_DIAL, tap(card, "+15550100").getAction());
        assertEquals("tel:+15550100", lastIntent.getDataString());
        assertEquals("mailto:bob@stone.example", tap(card, "bob@stone.example").getDataString());
        assertEquals("https://stone.example", tap(card, "https://stone.example").getDataString());
        // Only part of the address is checked in the map intent's data, because the full string
        // may be encoded differently.
        assertTrue(tap(card, "2 Mill Road, Springfield").getDataString().contains("Mill"));
        assertTrue(tap(card, "bobstone").toUri(0).contains("twitter"));
    }

    @Test
    public void j19AGridRowReusedAtAnotherEvenPlaceLosesTheLastRowShift() {
        // Tests MultiViewAdapter directly with a detached parent and no activity. One
        // personal-info row is bound first as the last social item at position 2, then as an
        // ordinary item at position 0. The test requires the rebind to reset the left margin to 0.
        FrameLayout grid = new FrameLayout(RuntimeEnvironment.getApplication());
        MultiViewAdapter adapter = new MultiViewAdapter(new ArrayList<DataModel>(), grid.getContext(), null, null);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(grid, MultiViewAdapter.personal_info);
        DataModel last = new DataModel(0);
        last.setType("Email");
        last.setValue("ann@example.com");
        last.setIsSocialNetworkLastItem(true);
        ((SocialNetworkAdapter) row).bind(last, 2, null);

        DataModel first = new DataModel(0);
        first.setType("Mobile");
        first.setValue("+15550100");
        ((SocialNetworkAdapter) row).bind(first, 0, null);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) row.itemView.getLayoutParams()).leftMargin);
    }

    @Test
    public void j20RemindersOnTwoConnectionsBothFireAndEachTapOpensItsCardWithItsNote() throws Exception {
        CardStack stack = openConnections();
        View zoe = ((CardStackView) stack.getView().findViewById(R.id.stackview_main)).getChildAt(1);
        zoe.performClick();
        AppRun.idle();
        AppRun.saveNote(zoe, "Ask Zoe about the venue", R.id.confirm_card_back_radio_button_week);
        // Zoe's card is tapped again to close it, before expandBob opens Bob's card at child 0.
        zoe.performClick();
        AppRun.idle();
        AppRun.saveNote(expandBob(stack), "Call Bob back", R.id.confirm_card_back_radio_button_day);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        // One alarm is expected per saved note, so two in all.
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The list is copied before firing, because firing alarms can change the list the shadow
        // keeps.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) alarms.fireAlarm(alarm);
        AppRun.idle();

        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, shown.size());
        // Zoe's card is child 1 and Bob's child 0, matching the order checked in j18.
        opensWithNote(shown, 1, "Ask Zoe about the venue");
        opensWithNote(shown, 0, "Call Bob back");
    }

    /** Taps the reminder titled with the note; the card at that place in the stack opens with its note. */
    private static void opensWithNote(List<Notification> shown, int child, String text) throws Exception {
        // The latest dialog is remembered first, so the wait below can tell a newly opened note
        // dialog from one shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        for (Notification reminder : shown) {
            // Only the notification whose title equals the note text has its contentIntent sent.
            if (text.equals(reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) reminder.contentIntent.send();
        }
        MainActivity main = AppRun.waitForNext();
        // The card and its note can be reset by the server's list arriving. The wait therefore
        // holds until refreshing has stopped, the card at the given place is expanded, and a new
        // dialog is showing whose comments field holds the note.
        AppRun.waitUntil("the card open with its note, once the server's list is in too", () -> {
            ConnectsFragment connects = (ConnectsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_layout_content);
            View page = connects == null || connects.getChildFragmentManager().getFragments().isEmpty() ? null
                    : connects.getChildFragmentManager().getFragments().get(0).getView();
            Dialog note = ShadowDialog.getLatestDialog();
            return page != null && !((SwipeRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).isRefreshing()
                    && ((ViewGroup) page.findViewById(R.id.stackview_main)).getChildAt(child).findViewById(R.id.hide_layout)
                    .getVisibility() == View.VISIBLE
                    && note != before && note.isShowing() && text.equals(((EditText) note
                    .findViewById(R.id.confirm_card_back_edit_text_comments)).getText().toString());
        });
    }

    @Test
    public void j20ANoteWithAReminderIsSavedOnTheServerAndTheReminderScheduled() throws Exception {
        View card = expandBob(openConnections());
        // The time is taken before saving. With the day option, the alarm must fall at now plus
        // 86,400,000 ms, within a one-minute tolerance.
        long now = SystemClock.elapsedRealtime();
        AppRun.saveNote(card, "Call about the offer", R.id.confirm_card_back_radio_button_day);

        // The server's connection list must carry the note only on Bob's entry, and an empty Notes
        // value on every other entry.
        for (JsonElement kept : new JsonParser().parse(api(login(me, "Secret#123"), "/account/connection_list", new JsonObject())).getAsJsonArray()) {
            boolean bob = kept.getAsJsonObject().get("id").getAsString().equals(bobId);
            assertEquals(bob ? "Call about the offer" : "", kept.getAsJsonObject().get("Notes").getAsString());
        }
        ConnectionListBusinessCard stored = Realm.getDefaultInstance().where(ConnectionListBusinessCard.class).equalTo("mId", bobId).findFirst();
        assertEquals("Call about the offer", stored.getNotes());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("no reminder scheduled", alarm);
        assertEquals(now + 86400000L, alarm.triggerAtTime, 60000);
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationPublisher.class.getName(), reminder.getComponent().getClassName());
        // The notification id extra is Bob's id parsed as an int, so a non-numeric id would fail
        // here with NumberFormatException.
        assertEquals(Integer.parseInt(bobId), reminder.getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0));

        // the next note's dialog starts again from its default, an hour
        long then = SystemClock.elapsedRealtime();
        // Passing 0 as the radio id leaves the dialog at its default. With now taken as then, the
        // expected trigger is then plus 3,600,000 ms.
        AppRun.saveNote(card, "Send the contract", 0);
        alarm = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(then + 3600000L, alarm.triggerAtTime, 60000);
    }

    @Test
    public void j21SharingAConnectionsCardSendsItsLinkWithWhoSharedWhom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View card = expandBob(openConnections());
        card.findViewById(R.id.shareMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.connections_menu_share_card));
        AppRun.idle();

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing shared", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with my name and names Bob. Its last line is the link that is
        // opened below.
        assertTrue(text, text.startsWith("Ann Lee ") && text.contains(" Bob Stone "));
        // the link is Bob's card: on the phone of Zoe, who is not connected with him, it opens the connect dialog for it
        App.getInstance().deleteAppData();
        AppRun.hintsSeen();
        AppRun.logIn("zoe" + runs + "@example.com", "Secret#123");
        // The link is the text after the last line break. If there were no line break, lastIndexOf
        // would return -1 and the whole text would be used.
        MainActivity zoes = (MainActivity) AppRun.start(text.substring(text.lastIndexOf('\n') + 1));
        AppRun.waitUntil("the connect dialog", () -> zoes.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder") != null);
        Dialog connect = ((DialogFragment) zoes.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder")).getDialog();
        assertEquals("Bob Stone", ((TextView) connect.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void j22ADeletedConnectionIsGoneFromTheServerTheStoreTheStackAndMyWallet() throws Exception {
        String token = login(me, "Secret#123");
        JsonObject wallet = new JsonObject();
        wallet.addProperty("name", "Clients");
        api(token, "/Group/create", wallet);
        JsonObject inWallet = new JsonObject();
        inWallet.addProperty("UserId", bobId);
        // group_id is a JSON array holding the one wallet id that walletId returns.
        inWallet.add("group_id", new JsonParser().parse("[\"" + walletId(token) + "\"]"));
        api(token, "/Group/AddOrginatorWallet", inWallet);
        CardStack stack = openConnections();
        // The store must show Bob as the single member of the wallet before the delete.
        assertEquals(1, Realm.getDefaultInstance().where(Group.class).findFirst().getOriginatorList().size());
        View card = expandBob(stack);
        card.findViewById(R.id.shareMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.connections_menu_delete_card));
        AppRun.idle();
        // The confirmation dialog's Yes button starts the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
        final CardStackView view = (CardStackView) stack.getView().findViewById(R.id.stackview_main);
        // The delete completes asynchronously, so the test waits until only one card is left in
        // the stack.
        AppRun.waitUntil("the card to leave the stack", () -> view.getChildCount() == 1);

        assertEquals("Zoe Park", ((TextView) view.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(0, Realm.getDefaultInstance().where(ConnectionListBusinessCard.class).equalTo("mId", bobId).findAll().size());
        JsonArray kept = new JsonParser().parse(api(login(me, "Secret#123"), "/account/connection_list", new JsonObject())).getAsJsonArray();
        assertEquals(1, kept.size());
        assertEquals(zoeId, kept.get(0).getAsJsonObject().get("id").getAsString());
        // Deleting the connection must also remove Bob from the wallet in the local store.
        assertEquals(0, Realm.getDefaultInstance().where(Group.class).findFirst().getOriginatorList().size());
    }

    @Test
    public void j23AConnectionAddedToTwoOfMyWalletsIsInBothOnTheServerAndInTheStore() throws Exception {
        String token = login(me, "Secret#123");
        // Three wallets are created. Bob is then added to Clients and Friends, but not to Family.
        for (String wallet : new String[]{"Clients", "Friends", "Family"}) {
            JsonObject body = new JsonObject();
            body.addProperty("name", wallet);
            api(token, "/Group/create", body);
        }
        View card = expandBob(openConnections());
        card.findViewById(R.id.shareMenu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.add_to_wallet));
        AddConnectionToWallet wallets = AppRun.next();

        ListView list = (ListView) wallets.findViewById(R.id.listview);
        // The wallets screen must list one row for each of the three wallets.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.name)).getText().toString();
            // Every checkbox except the one on the Family row is ticked.
            if (!name.equals("Family")) row.findViewById(R.id.checkBox).performClick();
        }
        AppRun.click(wallets, R.id.tvSave);
        AppRun.waitUntil("the wallets screen to close", wallets::isFinishing);

        JsonArray kept = new JsonParser().parse(api(token, "/Group/GroupRelationList", new JsonObject())).getAsJsonArray();
        assertEquals(3, kept.size());
        for (JsonElement wallet : kept) {
            String name = wallet.getAsJsonObject().get("name").getAsString();
            // A wallet's originator_ids must contain Bob's quoted id exactly when the wallet is
            // not Family. The wallet name serves as the assertion message.
            assertEquals(name, !name.equals("Family"), wallet.getAsJsonObject().get("originator_ids").toString().contains("\"" + bobId + "\""));
        }
        RealmResults<Group> stored = Realm.getDefaultInstance().where(Group.class).findAll();
        assertEquals(3, stored.size());
        for (Group group : stored) {
            boolean bobIn = false;
            // |= keeps bobIn true once any member matches, across all of the group's members.
            for (OriginatorId member : group.getOriginatorList()) bobIn |= member.getOriginatorId().equals(bobId);
            assertEquals(group.getName(), !group.getName().equals("Family"), bobIn);
        }
    }

    /**
     * Returns the id of the first wallet in the server's list. In j22 that list holds only the
     * wallet just created.
     */
    private static String walletId(String token) throws IOException {
        return new JsonParser().parse(api(token, "/Group/GroupRelationList", new JsonObject())).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * The intent from the latest tap, kept so callers can inspect it after tap returns.
     */
    private Intent lastIntent;

    /** Taps the view of the card that shows the text, scrolling its grid to it, and returns what the app started. */
    private Intent tap(View card, String text) {
        // Scrolls back to the top first, so the search covers the whole grid whatever the previous
        // tap left.
        RecyclerView grid = (RecyclerView) card.findViewById(R.id.single_recyclerview);
        grid.scrollToPosition(0);
        View view = find(card, text);
        // Scrolls by half the grid's height at most 100 times, and stops as soon as the text is
        // found or the grid cannot scroll further down.
        for (int i = 0; view == null && i < 100 && grid.canScrollVertically(1); i++) {
            grid.scrollBy(0, grid.getHeight() / 2);
            view = find(card, text);
        }
        assertNotNull("no view shows " + text + " in " + texts(card), view);
        view.performClick();
        AppRun.idle();
        // The next started activity must be the one this tap launched. Any start that was left
        // unread before would be returned here instead.
        lastIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened for " + text, lastIntent);
        return lastIntent;
    }

    /**
     * Joins the text of every TextView under the view, each in brackets, depth-first, for the
     * failure message in tap.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given one. Unlike assertShown elsewhere, it ignores visibility.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Bob's card is child 0 of the stack, as j18 checks. The idle call lets the expansion finish
     * before the card is returned.
     */
    private static View expandBob(CardStack stack) {
        CardStackView view = (CardStackView) stack.getView().findViewById(R.id.stackview_main);
        View card = view.getChildAt(0);
        card.performClick();
        AppRun.idle();
        return card;
    }

    /** Starts the app, logs in as LoginJobTest does, and opens the IDENCARDS page of the Connections tab. */
    private CardStack openConnections() {
        // The tips of the first visit to a tab are seen already: the TapTargetView the build has needs androidx.
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("mycard", true).putBoolean("connects", true).commit();
        // The preferences are written before the app starts, so the tips for the first visit to
        // these tabs are not shown.
        android.app.Activity login = AppRun.start();
        AppRun.type(login, R.id.login_edit_text_email, me);
        AppRun.type(login, R.id.login_edit_text_password, "Secret#123");
        AppRun.click(login, R.id.login_button_email_password_login);
        MainActivity main = AppRun.waitForNext();
        AppRun.click(main, R.id.tabs_connections_tab);
        ConnectsFragment connects = (ConnectsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_layout_content);
        // The first child fragment of ConnectsFragment is the card stack page.
        final CardStack stack = (CardStack) connects.getChildFragmentManager().getFragments().get(0);
        // The stack fills from the server asynchronously, so the test waits until it has at least
        // one card.
        AppRun.waitUntil("the connection list", () -> {
            CardStackView view = (CardStackView) stack.getView().findViewById(R.id.stackview_main);
            return view.getChildCount() > 0;
        });
        return stack;
    }

    /**
     * Logs in by raw HTTP with the encrypted password and returns the authorization-token response
     * header, which is null if the header is absent.
     */
    private static String login(String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        body.addProperty("password", AESCrypt.encrypt(password));
        Request request = new Request.Builder().url(AppRun.backend() + "/Account/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.header("authorization-token");
        }
    }

    /**
     * Sends the raw token in the Authorization header and returns the body as a string. The body
     * is read before try-with-resources closes the response.
     */
    private static String api(String token, String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(AppRun.backend() + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
