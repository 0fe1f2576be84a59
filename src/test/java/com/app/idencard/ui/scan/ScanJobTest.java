/*
 * Exercises the scan tab end to end. The test plays the camera itself: it draws a QR code into a
 * preview frame and hands that frame to the ZXing scanner, while it creates accounts and cards
 * through the backend and reads results back from there. card makes an account with a filled card,
 * and cardLink encodes that card the way its QR code does. logIn marks the tab hints as seen
 * before logging in, openScanner opens the tab and brings up the preview surface, and showToCamera
 * feeds one frame. openScanner must run before showToCamera, because showToCamera reads the camera
 * the scanner opened.
 */
package com.app.idencard.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.support.v4.app.DialogFragment;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.utils.Constants;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    /** The tests share one JVM, and with it the in-memory Realm: each starts as a fresh install. */
    @Before
    public void freshInstall() {
        App.getInstance().deleteAppData();
    }

    @Test
    public void j30ScanningACardsCodeShowsThatCardAndAnyOtherCodeLetsScanningGoOn() throws Exception {
        // Bob only needs a card that can be scanned. Ann, who does the scanning, gets an account
        // with no card details.
        JsonObject bob = card("bob@scan.example", "Bob Stone");
        AppRun.account("ann@scan.example", "Secret#123", "Ann Lee");
        MainActivity main = logIn("ann@scan.example");

        ZXingScannerView scanner = openScanner(main);
        // A link that is not a card link. The scanner must report a failure and still accept
        // frames, which the second scan below relies on.
        showToCamera(scanner, "https://example.com/menu");
        AppRun.waitUntil("the scan to fail", () -> AppRun.shows(main.getWindow().getDecorView(), "Your scan was not successful"));

        showToCamera(scanner, cardLink(bob));
        DialogFragment dialog = waitForConnectDialog(main);
        assertEquals("Bob Stone", ((TextView) dialog.getDialog().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void j31ConnectWithANoteAndReminderThenTheConnectionsTabShowsTheCard() throws Exception {
        JsonObject carl = card("carl@scan.example", "Carl Diaz");
        AppRun.account("dina@scan.example", "Secret#123", "Dina Farah");
        MainActivity main = logIn("dina@scan.example");
        showToCamera(openScanner(main), cardLink(carl));
        DialogFragment connect = waitForConnectDialog(main);
        // Clicks and text checks use the dialog's own decor view, because the dialog sits in a
        // separate window from the main screen.
        View dialog = connect.getDialog().getWindow().getDecorView();

        // my card has no business e-mail yet: it can't be offered
        AppRun.click(dialog, R.id.confirm_card_holder_button_connect_and_offer);
        // The dialog stays open after this refusal, so its other controls are used next.
        assertTrue(AppRun.shows(dialog, "Please create your card and come back"));

        AppRun.click(dialog, R.id.comment_layout);
        // The comment layout opens a dialog of its own, which is now Robolectric's latest.
        View notes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) notes.findViewById(R.id.confirm_card_back_edit_text_comments)).setText("Met at the fair");
        // The day reminder chosen here is what the alarm check at the end of the test relies on.
        AppRun.click(notes, R.id.confirm_card_back_radio_button_day);
        AppRun.click(notes, R.id.Yes);
        AppRun.click(dialog, R.id.confirm_card_holder_button_connect);

        // Connecting switches the main screen to the Connections tab. The wait needs both that
        // tab's fragment and Carl's name on screen.
        AppRun.waitUntil("the Connections tab", () -> main.getSupportFragmentManager().findFragmentByTag("ConnectsFragment") != null
                && AppRun.shows(main.getWindow().getDecorView(), "Carl Diaz"));
        assertFalse(connect.isAdded());
        // The connection list is read as Dina. After a fresh install with one connection made, its
        // first entry must be Carl's card, along with the note typed above.
        JsonObject kept = AppRun.post("dina@scan.example", "Secret#123", "/account/connection_list", new JsonObject())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(carl.get("id").getAsString(), kept.get("id").getAsString());
        assertEquals("Met at the fair", kept.get("Notes").getAsString());
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertNotNull("no reminder", reminder);
        // The day reminder must be scheduled more than 23 hours (82,800,000 ms) after
        // SystemClock.elapsedRealtime(), which leaves an hour of slack under a full day.
        assertTrue(reminder.getTriggerAtMs() - SystemClock.elapsedRealtime() > 23 * 3600 * 1000L);
    }

    @Test
    public void j31DeclineLetsScanningGoOnAndConnectAndOfferSendsMyCard() throws Exception {
        JsonObject eve = card("eve@scan.example", "Eve Novak");
        // Finn is made with card rather than account, so his card has a business e-mail and
        // connect-and-offer is allowed for him, unlike for Dina in the previous test.
        card("finn@scan.example", "Finn Berg");
        MainActivity main = logIn("finn@scan.example");
        ZXingScannerView scanner = openScanner(main);
        showToCamera(scanner, cardLink(eve));
        DialogFragment declined = waitForConnectDialog(main);
        AppRun.click(declined.getDialog().getWindow().getDecorView(), R.id.confirm_card_holder_button_cancel);
        // Cancel removes the dialog fragment, and the scanner stays open to read the same card
        // again.
        assertFalse(declined.isAdded());

        showToCamera(scanner, cardLink(eve));
        // The old dialog is compared by identity, so the wait ends only on the new dialog from the
        // second scan and not on the declined fragment still being found under the tag.
        AppRun.waitUntil("the connect dialog again", () -> main.getSupportFragmentManager()
                .findFragmentByTag("DialogFragmentHolder") != null && main.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder") != declined);
        DialogFragment connect = waitForConnectDialog(main);
        AppRun.click(connect.getDialog().getWindow().getDecorView(), R.id.confirm_card_holder_button_connect_and_offer);

        AppRun.waitUntil("the Connections tab", () -> main.getSupportFragmentManager().findFragmentByTag("ConnectsFragment") != null);
        // Connecting and offering also files the connection on Finn's side, as the first entry of
        // his list.
        assertEquals(eve.get("id").getAsString(), AppRun.post("finn@scan.example", "Secret#123", "/account/connection_list",
                new JsonObject()).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        // The offer shows up first in Eve's recent list. The test expects isOffered to be 2 and
        // the embedded card to carry Finn's name.
        JsonObject offered = AppRun.post("eve@scan.example", "Secret#123", "/account/RecentList", new JsonObject())
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2, offered.get("isOffered").getAsInt());
        assertEquals("Finn Berg", offered.getAsJsonObject("BusinessesCard").getAsJsonObject("personal_info").get("name").getAsString());
    }

    // ---- set-up ----

    /**
     * Logs in. The tabs' first-visit hints are marked as seen: TapTargetView 1.13.3 draws them with androidx classes
     * that are not on the class path, so a hint would fail one second after a tab opens.
     */
    private static MainActivity logIn(String email) {
        // commit, unlike apply, writes the preferences synchronously, so the flags are stored
        // before logIn starts the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("connects", true).putBoolean("recent", true).putBoolean("scan", true)
                .putBoolean("mycard", true).putBoolean("settings", true).commit();
        return AppRun.logIn(email, "Secret#123");
    }

    /** An account whose card has a name, job, business e-mail and place; returns the card as its owner reads it. */
    private static JsonObject card(String email, String name) {
        AppRun.account(email, "Secret#123", name);
        JsonObject personal = new JsonObject();
        personal.addProperty("name", name);
        personal.addProperty("job_title", "Engineer");
        personal.addProperty("business_email_address", email);
        personal.addProperty("mobile", "+20100200300");
        personal.addProperty("location", "Cairo");
        // The business e-mail set here is what connect-and-offer checks for, as j31 shows for a
        // card without one.
        AppRun.post(email, "Secret#123", "/Account/personal_info", personal);
        // The returned JSON supplies the id and personal_info.QRCode that cardLink encodes.
        return AppRun.post(email, "Secret#123", "/Account/businesscard", new JsonObject()).getAsJsonObject();
    }

    /** The text CardQRFragment puts in a card's QR code: a link with the encrypted card id and QR token. */
    private static String cardLink(JsonObject card) throws Exception {
        // Each query-parameter name and each value is encrypted separately with AESCrypt, giving
        // base?enc(mId)=enc(id)&enc(qrCode)=enc(QRCode).
        return "https://idencard.app.link/card"
                + "?" + AESCrypt.encrypt("mId") + "=" + AESCrypt.encrypt(card.get("id").getAsString())
                + "&" + AESCrypt.encrypt("qrCode") + "="
                + AESCrypt.encrypt(card.getAsJsonObject("personal_info").get("QRCode").getAsString());
    }

    // ---- the scan tab and the camera ----

    /** Opens the scan tab and waits for the scanner to have the camera. */
    private static ZXingScannerView openScanner(MainActivity main) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Registering a back-facing camera under id 0 gives the scanner a camera it can find and
        // open.
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        AppRun.click(main, R.id.tabs_scans_tab);
        // The fragment can be registered before it has a view, so the wait checks for both.
        AppRun.waitUntil("the scan screen", () -> main.getSupportFragmentManager().findFragmentByTag("ScanFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("ScanFragment").getView() != null);
        View root = main.getSupportFragmentManager().findFragmentByTag("ScanFragment").getView();
        ZXingScannerView scanner = find(root, ZXingScannerView.class);
        assertNotNull("no scanner", scanner);
        // Waits for the scanner to add its CameraPreview child once it has the camera; the surface
        // set-up below needs that preview.
        AppRun.waitUntil("the camera", () -> find(scanner, CameraPreview.class) != null);
        // the preview's surface comes up, as the display does on a device
        CameraPreview preview = find(scanner, CameraPreview.class);
        SurfaceHolder fake = preview.getHolder();
        Surface surface = new Surface();
        // The proxy answers getSurface with a real Surface object and forwards every other call to
        // the shadow's fake holder.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : method.invoke(fake, args));
        // The callbacks are copied first, so a callback that adds or removes callbacks cannot
        // break the loop. Each one gets created and then changed, at the preview's own size, in
        // the order a device reports them.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        }
        return scanner;
    }

    /** The device's part: the camera hands the scanner a frame in which the text's QR code fills the viewfinder. */
    private static void showToCamera(ZXingScannerView scanner, String text) throws Exception {
        // The scanner keeps its camera in the private mCameraWrapper field, read here by
        // reflection to reach the shadowed Camera.
        Camera camera = ReflectionHelpers.<CameraWrapper>getField(scanner, "mCameraWrapper").mCamera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // This is the viewfinder rectangle in preview coordinates, and the QR code is encoded at
        // exactly its width and height.
        Rect finder = scanner.getFramingRectInPreview(size.width, size.height);
        assertNotNull("no viewfinder", finder);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, finder.width(), finder.height());
        // The buffer is an NV21-style frame: width × height luminance bytes followed by half as
        // many chroma bytes. For example, 640 by 480 gives 307,200 + 153,600 = 460,800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 0xFF makes every luminance byte white, so only the code's dark modules need writing.
        Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < finder.height(); y++) {
            for (int x = 0; x < finder.width(); x++) {
                // Module (x, y) maps to row finder.top + y and column finder.left + x of the
                // luminance plane. With width 640 and a finder at left 100, top 50, module (3, 2)
                // lands at 52 × 640 + 103 = 33,383.
                if (code.get(x, y)) frame[(finder.top + y) * size.width + finder.left + x] = 0;
            }
        }
        // The shadow passes the frame to the registered preview callback as a camera would, and
        // idling lets the work it queues run.
        shadowOf(camera).invokePreviewCallback(frame);
        AppRun.idle();
    }

    private static DialogFragment waitForConnectDialog(MainActivity main) {
        // The connect dialog is found only by its fragment tag; callers that scan twice must tell
        // instances apart themselves, as j31's decline test does.
        AppRun.waitUntil("the connect dialog", () -> main.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder") != null);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogFragmentHolder");
    }

    // ---- views ----

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first from view itself and returns the first match in pre-order, or null
        // when nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void j30ACardScannedWithoutNetworkSaysSoAndScanningGoesOnOnceItIsBack() throws Exception {
        JsonObject gail = card("gail@scan.example", "Gail Park");
        AppRun.account("hugo@scan.example", "Secret#123", "Hugo Lind");
        MainActivity main = logIn("hugo@scan.example");
        ZXingScannerView scanner = openScanner(main);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline scan.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With a null active network, code that checks getActiveNetworkInfo sees the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showToCamera(scanner, cardLink(gail));
        AppRun.waitUntil("the network message", () -> AppRun.shows(main.getWindow().getDecorView(),
                Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The same card scanned again once the network is back must reach the connect dialog,
        // showing that the offline scan left the scanner running.
        showToCamera(scanner, cardLink(gail));
        DialogFragment dialog = waitForConnectDialog(main);
        assertEquals("Gail Park", ((TextView) dialog.getDialog().findViewById(R.id.name)).getText().toString());
    }
}
