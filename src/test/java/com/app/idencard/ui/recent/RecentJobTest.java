/*
 * Robolectric tests for the Recent tab and for opening shared card links. Each test seeds
 * accounts, cards, connections and scans on the server through AppRun.post, logs in, and checks
 * the rows, dialogs, messages and tabs the app shows. Calling deleteAppData mid-test makes a
 * second phone: the server keeps what the first user did while the device forgets them. Helpers
 * build request bodies from key and value pairs, read a card's QR code, and get a link by sharing
 * My card through the full card's menu. pullToRefresh drives a real pull gesture and then ends the
 * spinner's animation by hand.
 */
package com.app.idencard.ui.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.ui.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecentJobTest {

    /**
     * Every seeded account and every login use this one password.
     */
    private static final String PASSWORD = "Secret#123";

    /** The tests share one JVM, and with it the in-memory Realm: each starts as a fresh install. */
    @Before
    public void freshInstall() {
        // deleteAppData clears what the app stored on the device; the server's accounts stay.
        App.getInstance().deleteAppData();
    }

    @Test
    public void j34TheRecentListShowsWhatHappenedAndPullToRefreshBringsWhatIsNew() throws Exception {
        // card returns the card as its owner reads it, whose personal_info carries the QR code
        // used for connecting.
        JsonObject ann = card("ann@recent.example", "Ann Lee");
        MainActivity main = logIn("ann@recent.example");

        AppRun.click(main, R.id.tabs_recent_tab);
        View screen = main.getWindow().getDecorView();
        // Before anything happens, the tab shows its empty-state text.
        AppRun.waitUntil("the empty note", () -> AppRun.shows(screen, "No recent notifications yet"));

        // Three events for the logged-in account: another account offers its card, the account
        // scans a card, and a third account scans it back.
        offer(card("bob@recent.example", "Bob Stone"), "bob@recent.example", ann);
        post("ann@recent.example", "/Account/scanned_QRCode", "Token", qrCode(card("carl@recent.example", "Carl Diaz")));
        // This card exists only so that its owner's account can scan.
        card("eve@recent.example", "Eve Moss");
        post("eve@recent.example", "/Account/scanned_QRCode", "Token", qrCode(ann));
        pullToRefresh((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_layout));
        // newest first: the two latest rows fill the screen
        AppRun.waitUntil("the refreshed list", () -> AppRun.shows(screen, "Eve Moss scanned your card")
                && AppRun.shows(screen, "You scanned Carl Diaz's card"));
        assertFalse(AppRun.shows(screen, "No recent notifications yet"));
        // Three events give three rows, although only the two newest are checked on screen.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void j35ViewingAnOfferedCardJumpsToTheConnectionOrOpensTheConnectDialog() throws Exception {
        JsonObject erin = card("erin@recent.example", "Erin Park");
        JsonObject finn = card("finn@recent.example", "Finn Berg");
        JsonObject gina = card("gina@recent.example", "Gina Rossi");
        // The first offering account is already a connection, made before any offers; the second
        // is not, which decides what View does on each row.
        post("erin@recent.example", "/Account/connect", "Token", qrCode(gina), "ConnectType", "connect");
        offer(gina, "gina@recent.example", erin);
        offer(finn, "finn@recent.example", erin);
        MainActivity main = logIn("erin@recent.example");
        View screen = main.getWindow().getDecorView();

        // Gina is already among my connections: her card opens there
        AppRun.click(main, R.id.tabs_recent_tab);
        AppRun.waitUntil("the recent list", () -> row(main, "Gina Rossi") != null && row(main, "Finn Berg") != null);
        // op_action is the row's action button.
        AppRun.click(row(main, "Gina Rossi"), R.id.op_action);
        AppRun.waitUntil("the Connections tab", () -> main.getSupportFragmentManager().findFragmentByTag("ConnectsFragment") != null
                && AppRun.shows(screen, "Gina Rossi"));

        // Finn is not: the connect dialog shows his card
        AppRun.click(main, R.id.tabs_recent_tab);
        AppRun.waitUntil("the recent list", () -> row(main, "Finn Berg") != null);
        AppRun.click(row(main, "Finn Berg"), R.id.op_action);
        // The connect dialog is a DialogFragment added under the tag "DialogFragmentHolder".
        DialogFragment connect = connectDialog(main);
        View dialog = connect.getDialog().getWindow().getDecorView();
        assertEquals("Finn Berg", ((TextView) dialog.findViewById(R.id.name)).getText().toString());
        AppRun.click(dialog, R.id.confirm_card_holder_button_connect_recent);
        AppRun.waitUntil("the Connections tab", () -> !connect.isAdded()
                && main.getSupportFragmentManager().findFragmentByTag("ConnectsFragment") != null);
        // The connection list is searched as JSON text for the new connection's card id.
        assertTrue(connections("erin@recent.example").contains(finn.get("id").getAsString()));
    }

    @Test
    public void j33ASharedCardLinkOpensTheConnectDialogForThatCard() throws Exception {
        card("hugo@recent.example", "Hugo Lind");
        // The link is taken from the share intent while the sharer is logged in, before the device
        // is wiped.
        String link = shareMyCard(logIn("hugo@recent.example"));
        // Iris's phone
        App.getInstance().deleteAppData();
        card("iris@recent.example", "Iris Moss");
        logIn("iris@recent.example");

        // Starting the app with the link as its data makes the logged-in account the one opening
        // it.
        MainActivity main = (MainActivity) AppRun.start(link);
        DialogFragment connect = connectDialog(main);
        assertEquals("Hugo Lind", ((TextView) connect.getDialog().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void j33ALinkWhoseCodeWasReplacedIsRefusedOnceAndRecentLoadsOnTheNextVisit() throws Exception {
        card("lena@recent.example", "Lena Ruiz");
        String link = shareMyCard(logIn("lena@recent.example"));
        // The server is asked for a new QR code after the link was taken, so the code inside the
        // shared link no longer matches.
        post("lena@recent.example", "/Account/REGenearte_QR");
        // Mia's phone
        App.getInstance().deleteAppData();
        JsonObject mia = card("mia@recent.example", "Mia Cole");
        offer(card("noah@recent.example", "Noah Fox"), "noah@recent.example", mia);
        logIn("mia@recent.example");

        MainActivity main = (MainActivity) AppRun.start(link);
        AppRun.waitUntil("the refusal", () -> "Invalid or expired QR code".equals(AppRun.snackbarText(main)));
        // Five seconds pass so the refusal's snackbar can go. Leaving the tab and coming back
        // makes the recent list load again.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        AppRun.click(main, R.id.tabs_scans_tab);
        AppRun.click(main, R.id.tabs_recent_tab);
        AppRun.waitUntil("the recent list", () -> row(main, "Noah Fox") != null);
        // One more second lets any late message appear; the refusal must not return on this visit.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse("Invalid or expired QR code".equals(AppRun.snackbarText(main)));
    }

    @Test
    public void j33ALinkToMyOwnCardSaysSoAndALinkToAConnectionOpensIt() throws Exception {
        JsonObject jack = card("jack@recent.example", "Jack Reed");
        card("kate@recent.example", "Kate Holm");
        // The second account connects to the first before any link is shared, so the first's link
        // points to an existing connection.
        post("kate@recent.example", "/Account/connect", "Token", qrCode(jack), "ConnectType", "connect");
        String jacks = shareMyCard(logIn("jack@recent.example"));
        // Kate's phone
        App.getInstance().deleteAppData();
        String kates = shareMyCard(logIn("kate@recent.example"));

        MainActivity main = (MainActivity) AppRun.start(kates);
        AppRun.waitUntil("the message", () -> AppRun.shows(main.getWindow().getDecorView(), "This link belongs to your card"));

        MainActivity again = (MainActivity) AppRun.start(jacks);
        AppRun.waitUntil("the Connections tab", () -> again.getSupportFragmentManager().findFragmentByTag("ConnectsFragment") != null
                && AppRun.shows(again.getWindow().getDecorView(), "Jack Reed"));
    }

    // ---- set-up ----

    /**
     * Logs in. The tabs' first-visit hints are marked as seen: TapTargetView 1.13.3 draws them with androidx classes
     * that are not on the class path, so a hint would fail one second after a tab opens.
     */
    private static MainActivity logIn(String email) {
        // Every tab's hint key is written before login, because any tab may be opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("connects", true).putBoolean("recent", true).putBoolean("scan", true)
                .putBoolean("mycard", true).putBoolean("settings", true).commit();
        return AppRun.logIn(email, PASSWORD);
    }

    /** An account whose card has a name, job, business e-mail and place; returns the card as its owner reads it. */
    private static JsonObject card(String email, String name) {
        AppRun.account(email, PASSWORD, name);
        // Each card gets the same job title, phone and location; only name and e-mail differ.
        post(email, "/Account/personal_info", "name", name, "job_title", "Engineer", "business_email_address", email,
                "mobile", "+20100200300", "location", "Cairo");
        // The card is read after the personal info is saved, so it already holds the name and its
        // QR code.
        return post(email, "/Account/businesscard").getAsJsonObject();
    }

    /** The owner of card "from" connects with card "to" by its QR code and offers their own card back. */
    private static void offer(JsonObject from, String fromEmail, JsonObject to) {
        // "connectoffer" both connects and offers the sender's card, unlike "connect" used
        // elsewhere.
        post(fromEmail, "/Account/connect", "Token", qrCode(to), "ConnectType", "connectoffer");
    }

    private static String qrCode(JsonObject card) {
        return card.getAsJsonObject("personal_info").get("QRCode").getAsString();
    }

    private static String connections(String email) {
        // The list is returned as its JSON text, so callers test it with contains.
        return post(email, "/account/connection_list").toString();
    }

    private static JsonElement post(String email, String path, String... keysAndValues) {
        JsonObject body = new JsonObject();
        // Arguments come in key and value pairs, e.g. ("name", "X", "job_title", "Y"); an odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return AppRun.post(email, PASSWORD, path, body);
    }

    /**
     * Shares My card as its owner does (a double tap on its QR side opens the full card, whose menu has Share card);
     * returns the link that the share sends.
     */
    private static String shareMyCard(MainActivity main) {
        Fragment holder = main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment");
        AppRun.waitUntil("the QR side of my card", () -> resumed(holder, "CardQRFragment"));
        View qr = holder.getChildFragmentManager().findFragmentByTag("CardQRFragment").getView();
        AppRun.doubleTap(qr);
        AppRun.waitUntil("the full card", () -> resumed(holder, "FullCardFragment"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage permission is granted first, so Share card sends its intent without a
        // permission request.
        AppRun.click(holder.getChildFragmentManager().findFragmentByTag("FullCardFragment").getView(), R.id.shareMenu);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.my_card_menu_share_card));
        String text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The link is the text after the last newline; with no newline, lastIndexOf gives -1 and
        // the whole text is returned.
        return text.substring(text.lastIndexOf('\n') + 1);
    }

    private static boolean resumed(Fragment holder, String tag) {
        Fragment f = holder.getChildFragmentManager().findFragmentByTag(tag);
        return f != null && f.isResumed() && f.getView() != null;
    }

    // ---- views ----

    private static DialogFragment connectDialog(MainActivity main) {
        // The dialog is added after the link or button is handled, so its tag is polled for.
        AppRun.waitUntil("the connect dialog", () -> main.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder") != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder");
    }

    /** The recent list's row about this person, if shown. */
    private static View row(Activity activity, String name) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The list is missing while another tab is showing, and the caller's wait then keeps
        // trying.
        if (list == null) return null;
        // Only rows currently attached as children are searched, so a row scrolled off screen
        // isn't found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRun.shows(row, name)) return row;
        }
        return null;
    }

    /**
     * A finger pulls the list down from its top and lets go; the spinner then runs to its place, and the layout tells
     * the app to refresh when that animation ends. Robolectric's views don't run view animations, so the end of the
     * spinner's animation is delivered as the view system would deliver it.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        assertNotNull(layout);
        long t = SystemClock.uptimeMillis();
        // The finger moves down the horizontal middle from y 10 to y 610, in ten moves of 60 px,
        // 20 ms apart, and lifts at 220 ms.
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, 10 + step * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 610, 0));
        // The layout is refreshing only if the pull went far enough before release.
        assertTrue("the pull was not taken for a refresh", layout.isRefreshing());
        // mCircleView is the layout's private spinner view; calling its onAnimationEnd makes the
        // layout tell the app to refresh.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(layout, "mCircleView"), "onAnimationEnd");
        AppRun.idle();
    }
}
