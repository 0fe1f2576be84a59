/*
 * Robolectric tests that drive the wallet (group) screens as a user would and check each result
 * against the server through direct HTTP calls. Each test first builds its data over HTTP: setUp
 * makes an owner connected to two other accounts, and wallet creates groups with or without
 * members. Then logIn, openWallets and openWallet move through the UI to the screen under test.
 * Checks read the screen through texts and titles, which lay a list out at a fixed size before
 * reading each child's text, and read the server through serverWallet, serverMembers and cardId,
 * all of which go through call and post. freshStart runs around every test to clear the Realm
 * store and the static Constants fields the wallet screens use.
 */
package com.app.idencard.ui.connections.list.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.common.Local_Notifications.NotificationPublisher;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.AddOriginatorToGroupActivity;
import com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup.DisplayTeamInGroupFragment;
import com.app.idencard.ui.connections.list.groups.display_groups.GroupGridFragment;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopeer.cardstack.CardStackView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WalletsJobTest {

    /**
     * One client is shared by every setup and verification request; these requests skip the app
     * and go straight to the URL that AppRun.backend() returns.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Every account in this class uses this password: AppRun.account creates it, logIn types it,
     * and session sends it encrypted.
     */
    private static final String PASSWORD = "Secret#123";

    /**
     * Each test starts as a fresh install would, and leaves none of its state to the next test class: nothing
     * stored (the Realm stand-in's store outlives a test), no wallet just made.
     */
    @Before
    @After
    public void freshStart() {
        // Deleting the Realm given by AppUtils' configuration removes groups stored by an earlier
        // test, so the Realm queries in a test only see what that test stored.
        Realm.deleteRealm(AppUtils.getRealmConfig());
        // These fields are static and live as long as the test process, so they are reset before
        // and after each test; otherwise a value set during one wallet flow could reach the next
        // test's screens.
        Constants.Strings.createdGroupId = "";
        Constants.Strings.createdGroupName = "";
        Constants.goingToAddTeamInGroups = false;
    }

    @Test
    public void j24BrowseAndSearchMyWallets() throws Exception {
        // The wallets are made as Friends then Clients while the grid is expected to show Clients
        // first, so the check below tests the sorting and not the order of creation.
        String me = setUp("w24");
        wallet(me, "Friends");
        wallet(me, "Clients");

        GroupGridFragment grid = openWallets(logIn("w24@example.com"));
        RecyclerView tiles = grid.getView().findViewById(R.id.recycler_view);
        // the create tile first, then my wallets by name
        assertEquals(Arrays.asList("", "Clients", "Friends"), titles(tiles));

        EditText search = grid.getView().findViewById(R.id.searchView);
        // The lowercase query matches the capitalised title, and both Clients and the create tile
        // with its empty title drop out.
        search.setText("fri");
        // The search result is read only after the main looper has been idled through AppRun.
        AppRun.idle();
        assertEquals(Arrays.asList("Friends"), titles(tiles));
        search.setText("zzz");
        AppRun.idle();
        // A query with no match leaves the grid with no tiles at all, not even the create tile.
        assertEquals(Arrays.<String>asList(), titles(tiles));
    }

    @Test
    public void j25CreateWalletRefusesAnEmptyTitleThenOpensTheMemberPicker() throws Exception {
        String me = setUp("w25");
        GroupGridFragment grid = openWallets(logIn("w25@example.com"));
        RecyclerView tiles = grid.getView().findViewById(R.id.recycler_view);
        // titles is called for its layout pass, which is what gives the RecyclerView its child
        // views; before it, getChildAt(0) would have nothing to click.
        titles(tiles);
        // Child 0 is the create tile, the one with the empty title.
        tiles.getChildAt(0).findViewById(R.id.root_frame_layout).performClick();
        Activity create = AppRun.next();

        // Pressing Next with no title must show the message and must create nothing: the server
        // still lists zero wallets.
        AppRun.click(create, R.id.next);
        assertTrue(shows(create, "Please enter your wallet name"));
        assertEquals(0, call(me, "/Group/GroupRelationList", new JsonObject()).getAsJsonArray().size());

        AppRun.type(create, R.id.group_title_edt, "Partners");
        AppRun.click(create, R.id.next);
        Activity picker = AppRun.waitForNext();
        assertTrue(picker instanceof AddOriginatorToGroupActivity);
        // The id that the picker receives must be the server's id for the new wallet, and the
        // wallet must also be stored in Realm under its name.
        JsonObject partners = serverWallet(me, "Partners");
        assertNotNull(partners);
        assertEquals(partners.get("id").getAsString(), picker.getIntent().getStringExtra("GROUP_ID"));
        assertNotNull(Realm.getDefaultInstance().where(Group.class).equalTo("mName", "Partners").findFirst());
        // the picker offers my connections for the new wallet
        final RecyclerView rows = picker.findViewById(R.id.recycler_view);
        // The count of 2 matches the two connections that setUp makes.
        AppRun.waitUntil("the connections to pick from", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void j26AddConnectionsToAWallet() throws Exception {
        String me = setUp("w26");
        // The new wallet is empty; its id is kept so the same group can be found in Realm after
        // the change.
        String team = wallet(me, "Team");
        DisplayTeamInGroupFragment wallet = openWallet(logIn("w26@example.com"), "Team");
        wallet.getView().findViewById(R.id.add_connections).performClick();
        AppRun.idle();
        final Activity picker = AppRun.next();
        final RecyclerView rows = picker.findViewById(R.id.recycler_view);
        AppRun.waitUntil("the connections to pick from", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The rows are listed by name, so row 1 below is Cara.
        assertEquals(Arrays.asList("Bob Stone", "Cara Diaz"), texts(rows, R.id.name));

        // Only Cara is selected before Done, and the picker finishing is taken as the sign that
        // the add has gone through before the server is queried.
        rows.getChildAt(1).performClick();
        AppRun.click(picker, R.id.done);
        AppRun.waitUntil("the picker to close", picker::isFinishing);
        // Both sides are checked: the server lists only Cara, and the Realm copy of Team holds one
        // originator whose id is Cara's card id.
        assertEquals(Arrays.asList("Cara Diaz"), serverMembers(me, "Team"));
        Group stored = Realm.getDefaultInstance().where(Group.class).equalTo("mId", team).findFirst();
        assertEquals(1, stored.getOriginatorList().size());
        assertEquals(cardId(me, "Cara Diaz"), stored.getOriginatorList().get(0).getOriginatorId());
    }

    @Test
    public void j27OpenAWalletSearchItsMembersAndSetRemindersOnTwo() throws Exception {
        String me = setUp("w27");
        // The members are given as Cara then Bob, while the stack is expected to list them by
        // name.
        wallet(me, "Team", "Cara Diaz", "Bob Stone");
        DisplayTeamInGroupFragment wallet = openWallet(logIn("w27@example.com"), "Team");
        CardStackView stack = wallet.getView().findViewById(R.id.stackview_main);
        assertEquals(Arrays.asList("Bob Stone", "Cara Diaz"), texts(stack, R.id.name));

        EditText search = wallet.getView().findViewById(R.id.searchView);
        search.setText("car");
        AppRun.idle();
        assertEquals(Arrays.asList("Cara Diaz"), texts(stack, R.id.name));
        search.setText("zzz");
        AppRun.idle();
        assertEquals(Arrays.<String>asList(), texts(stack, R.id.name));

        // a week's reminder on Bob, then one on Cara from a dialog left at its hour: both stay
        search.setText("");
        AppRun.idle();
        // Bob is at place 0 in name order and gets the week button. Card 0 is clicked once more
        // before Cara's card, at place 1, gets a note with 0, which leaves the dialog at its
        // default that the loop below expects to be one hour.
        note(stack, 0, R.id.confirm_card_back_radio_button_week);
        stack.getChildAt(0).performClick();
        AppRun.idle();
        note(stack, 1, 0);
        // Robolectric's alarm shadow records the alarms the app sets; exactly two means that
        // Cara's note did not replace Bob's alarm.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The card id carried as NOTIFICATION_ID in each alarm's pending intent tells whose
            // alarm it is.
            int card = shadowOf(alarm.operation).getSavedIntent().getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0);
            // Bob's alarm is expected 604800000 ms (7 days) ahead and Cara's 3600000 ms (1 hour)
            // ahead; for example, at elapsedRealtime 10000 Bob's trigger should be 604810000.
            long in = card == Integer.parseInt(cardId(me, "Bob Stone")) ? 604800000L : 3600000L;
            // The delta of 60000 ms lets the trigger differ by up to a minute from the time
            // computed here.
            assertEquals(SystemClock.elapsedRealtime() + in, alarm.triggerAtTime, 60000);
        }
    }

    /** Opens the card at that place in the wallet, saves a note with the reminder button (0 for none) and waits. */
    private static void note(CardStackView stack, int child, int reminder) {
        stack.getChildAt(child).performClick();
        AppRun.idle();
        // The child index is a place in the stack as it is now, so callers pass places in name
        // order with the search cleared.
        AppRun.saveNote(stack.getChildAt(child), "Follow up", reminder);
    }

    @Test
    public void j28RemoveMembersFromAWallet() throws Exception {
        final String me = setUp("w28");
        // Bob sorts first by name, so child 0 below is his card.
        wallet(me, "Team", "Bob Stone", "Cara Diaz");
        DisplayTeamInGroupFragment wallet = openWallet(logIn("w28@example.com"), "Team");
        final CardStackView stack = wallet.getView().findViewById(R.id.stackview_main);
        // A long press on the card's root layout marks Bob's card, and Done then removes the
        // marked members.
        stack.getChildAt(0).findViewById(R.id.root_layout).performLongClick();
        wallet.getView().findViewById(R.id.done).performClick();

        // The server check and the screen check sit in one condition, so the wait ends only when
        // both show Cara alone.
        AppRun.waitUntil("Bob to leave the wallet", () -> serverMembers(me, "Team").equals(Arrays.asList("Cara Diaz"))
                && texts(stack, R.id.name).equals(Arrays.asList("Cara Diaz")));
    }

    @Test
    public void j29DeleteAWallet() throws Exception {
        final String me = setUp("w29");
        wallet(me, "Old");
        wallet(me, "Keep");
        GroupGridFragment grid = openWallets(logIn("w29@example.com"));
        final RecyclerView tiles = grid.getView().findViewById(R.id.recycler_view);
        // tile asserts that the wallet is shown and returns its clickable frame.
        View old = tile(tiles, "Old");
        // The long press shows the tile's close button, which opens a confirmation dialog; Yes
        // confirms the deletion.
        old.performLongClick();
        old.findViewById(R.id.close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();

        AppRun.waitUntil("the wallet to go", () -> serverWallet(me, "Old") == null
                && titles(tiles).equals(Arrays.asList("", "Keep")));
        // The deletion is checked in three places: on the server, in the grid and in the Realm
        // cache.
        assertNull(Realm.getDefaultInstance().where(Group.class).equalTo("mName", "Old").findFirst());
    }

    // ---- set-up through the backend stand-in ----

    /** My account (prefix@example.com) connected to Bob's and Cara's cards; returns my session. */
    private static String setUp(String prefix) throws Exception {
        // The third argument is each account's display name; cardId and serverMembers later find
        // the connections by these names.
        AppRun.account(prefix + "@example.com", PASSWORD, "Walt Owner");
        AppRun.account(prefix + "bob@example.com", PASSWORD, "Bob Stone");
        AppRun.account(prefix + "cara@example.com", PASSWORD, "Cara Diaz");
        String me = session(prefix + "@example.com");
        // Only my session makes the connections, so the connection lists read later with my token
        // hold Bob and Cara.
        connect(me, session(prefix + "bob@example.com"));
        connect(me, session(prefix + "cara@example.com"));
        return me;
    }

    private static String session(String email) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("username", email);
        // The login request carries the password encrypted with AESCrypt. post is given a null
        // token, so no Authorization header is sent, and the session comes back in the
        // authorization-token response header.
        body.addProperty("password", AESCrypt.encrypt(PASSWORD));
        try (Response response = post(null, "/Account/login", body)) {
            return response.header("authorization-token");
        }
    }

    /** The owner of the first session connects to the card of the second. */
    private static void connect(String token, String other) throws Exception {
        // The other account asks the server for its QR token, read from the message field, and my
        // session then posts that token as a connect request.
        String qr = call(other, "/Account/REGenearte_QR", new JsonObject()).getAsJsonObject().get("message").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("Token", qr);
        body.addProperty("ConnectType", "connect");
        // A code of 0 is what these helpers take as success; any other code fails the setup at
        // once.
        assertEquals(0, call(token, "/Account/connect", body).getAsJsonObject().get("code").getAsInt());
    }

    /** Makes a wallet holding the named connections; returns its id. */
    private static String wallet(String token, String name, String... members) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        // Only the create response's code is checked. The id is then found by name, so if two
        // wallets shared a name, the first one listed would be returned.
        assertEquals(0, call(token, "/Group/create", body).getAsJsonObject().get("code").getAsInt());
        String id = serverWallet(token, name).get("id").getAsString();
        // With no members, the AddOriginator request is not sent at all.
        if (members.length > 0) {
            JsonArray ids = new JsonArray();
            // The names become card ids through my connection list; a name with no match makes
            // cardId throw.
            for (String member : members) ids.add(cardId(token, member));
            JsonObject add = new JsonObject();
            add.addProperty("group_id", id);
            add.add("originator_id", ids);
            assertEquals(0, call(token, "/Group/AddOriginator", add).getAsJsonObject().get("code").getAsInt());
        }
        return id;
    }

    /** My wallet of that name as the server keeps it, or null. */
    private static JsonObject serverWallet(String token, String name) throws Exception {
        // Scans the group list in server order and returns the first group whose name is equal,
        // case included.
        for (JsonElement group : call(token, "/Group/GroupRelationList", new JsonObject()).getAsJsonArray()) {
            if (group.getAsJsonObject().get("name").getAsString().equals(name)) return group.getAsJsonObject();
        }
        return null;
    }

    /** The names of the members of my wallet on the server. */
    private static List<String> serverMembers(String token, String wallet) throws Exception {
        List<String> names = new ArrayList<>();
        // Each originator id is matched against my connection list to get a display name; an id
        // that is not among my connections adds nothing.
        for (JsonElement id : serverWallet(token, wallet).getAsJsonArray("originator_ids")) {
            for (JsonElement card : call(token, "/account/connection_list", new JsonObject()).getAsJsonArray()) {
                JsonObject c = card.getAsJsonObject();
                if (c.get("id").getAsString().equals(id.getAsString())) {
                    names.add(c.getAsJsonObject("personal_info").get("name").getAsString());
                }
            }
        }
        // The names are sorted so comparisons with the expected lists do not depend on the
        // server's order.
        Collections.sort(names);
        return names;
    }

    private static String cardId(String token, String name) throws Exception {
        for (JsonElement card : call(token, "/account/connection_list", new JsonObject()).getAsJsonArray()) {
            JsonObject c = card.getAsJsonObject();
            // Names must match exactly, and the first match wins.
            if (c.getAsJsonObject("personal_info").get("name").getAsString().equals(name)) return c.get("id").getAsString();
        }
        // An AssertionError makes a missing connection show up as a test failure that names it.
        throw new AssertionError("no connection " + name);
    }

    private static JsonElement call(String token, String path, JsonObject body) throws Exception {
        try (Response response = post(token, path, body)) {
            // The whole body is read as a string before try-with-resources closes the response;
            // the result may be an array or an object, and each caller picks which.
            return new JsonParser().parse(response.body().string());
        }
    }

    private static Response post(String token, String path, JsonObject body) throws Exception {
        // Every request is a JSON POST to the backend's base URL plus the path, the list queries
        // included, which send an empty object.
        Request.Builder request = new Request.Builder().url(AppRun.backend() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
        // With a null token the Authorization header is left out; only session passes null.
        if (token != null) request.header("Authorization", token);
        return HTTP.newCall(request.build()).execute();
    }

    // ---- the app, as the user drives it ----

    private static MainActivity logIn(String email) {
        // the tab showcases seen before: TapTargetView 1.13.3 needs AndroidX, which this support-library build lacks
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("connects", true).putBoolean("recent", true).putBoolean("scan", true)
                .putBoolean("mycard", true).putBoolean("settings", true).commit();
        // The showcase flags above are written with commit, which writes them synchronously, so
        // they are stored before the app starts.
        Activity login = AppRun.start();
        AppRun.type(login, R.id.login_edit_text_email, email);
        AppRun.type(login, R.id.login_edit_text_password, PASSWORD);
        AppRun.click(login, R.id.login_button_email_password_login);
        return AppRun.waitForNext();
    }

    private static GroupGridFragment openWallets(MainActivity main) {
        // The Connections tab is opened first, then tab index 1 of its inner TabLayout, which
        // holds the wallets page.
        AppRun.click(main, R.id.tabs_connections_tab);
        TabLayout tabs = main.findViewById(R.id.result_tabs);
        tabs.getTabAt(1).select();
        AppRun.idle();
        // The holder is a child fragment inside one of the activity's fragments, which is why
        // holder searches two levels.
        final GroupsHolderFragment holder = holder(main);
        // The grid is read only once the holder shows it, so the test waits instead of reading it
        // straight after the tab switch.
        AppRun.waitUntil("the wallet grid", () -> holder.getCurrentFragmentInLayout() instanceof GroupGridFragment);
        return (GroupGridFragment) holder.getCurrentFragmentInLayout();
    }

    private static DisplayTeamInGroupFragment openWallet(MainActivity main, String name) {
        GroupGridFragment grid = openWallets(main);
        // After a tile is clicked, the same holder is expected to replace the grid with the
        // wallet's member view.
        tile((RecyclerView) grid.getView().findViewById(R.id.recycler_view), name).performClick();
        AppRun.idle();
        final GroupsHolderFragment holder = holder(main);
        AppRun.waitUntil("the wallet", () -> holder.getCurrentFragmentInLayout() instanceof DisplayTeamInGroupFragment);
        return (DisplayTeamInGroupFragment) holder.getCurrentFragmentInLayout();
    }

    private static View tile(RecyclerView tiles, String name) {
        List<String> titles = titles(tiles);
        // The failure message names the wanted wallet and the titles seen; for example, "Old in [,
        // Keep]" when Old is missing.
        assertTrue(name + " in " + titles, titles.contains(name));
        // The index in titles is also the child index, because both come from the same laid-out
        // children.
        return tiles.getChildAt(titles.indexOf(name)).findViewById(R.id.root_frame_layout);
    }

    /** The texts of the view with that id in each child (row, tile, card) of the list. */
    private static List<String> texts(ViewGroup list, int id) {
        // An exact layout of 480 by 4000 pixels gives the list a fixed size and enough height for
        // the few items these tests use; a list that has not been laid out has no children to
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child must hold a TextView with that id; otherwise the lookup or the cast fails
            // the test.
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Whether a view on the screen (a snackbar among them) shows this text. */
    private static boolean shows(Activity activity, String text) {
        // The search starts at the window's decor view, so views added above the content layout
        // are searched too.
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Only the whole text counts, and hidden views are searched as well, unlike the shows in
        // LoginJobTest.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static GroupsHolderFragment holder(MainActivity main) {
        // Only one level of child fragments under each top-level fragment is searched; a holder
        // nested deeper would not be found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof GroupsHolderFragment) return (GroupsHolderFragment) child;
            }
        }
        throw new AssertionError("no wallets page");
    }

    private static List<String> titles(RecyclerView tiles) {
        // The create tile gives an empty string here, so callers' expected lists begin with "".
        return texts(tiles, R.id.group_title);
    }
}
