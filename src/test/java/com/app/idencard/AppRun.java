package com.app.idencard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.splash.SplashActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BranchLinkService;
import backend.LinkedInServer;
import butterknife.internal.DebouncingOnClickListener;
import io.branch.referral.Branch;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs the app as Android starts it (the Application from the manifest, then the launcher), under Robolectric,
 * against the backend stand-in from stubs/, which one JVM starts once on a loopback port.
 */
public final class AppRun {

    private static final OkHttpClient HTTP = new OkHttpClient();
    /** Branch's link service stand-in: one for all the app's starts, as Branch's servers are. */
    private static final BranchLinkService LINKS = new BranchLinkService();

    private AppRun() {
    }

    /**
     * The base URL of the backend stand-in; the app reaches it through the idencard.api.base_url setting, and
     * LinkedIn's stand-in, started with it, through the idencard.linkedin.* settings.
     */
    public static synchronized String backend() {
        String url = System.getProperty("idencard.api.base_url");
        if (url == null) {
            try {
                url = new BackendServer().start(0).getBaseUrl();
                String linkedIn = new LinkedInServer().start(0).getBaseUrl();
                System.setProperty("idencard.linkedin.auth_base_url", linkedIn + "/oauth/v2/");
                System.setProperty("idencard.linkedin.api_base_url", linkedIn + "/");
                System.setProperty("idencard.linkedin.profile_url", linkedIn + "/v1/people/~:(id,first-name,last-name,"
                        + "email-address,picture-url,headline,industry,summary,positions)?format=json");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("idencard.api.base_url", url);
        }
        return url;
    }

    /** Starts the launcher activity, lets the splash delay pass and returns the screen it opens. */
    public static Activity start() {
        return start(null);
    }

    /** Starts the app as a tap on this link does (a VIEW intent for it, to the activity that takes it), as start(). */
    public static Activity start(String link) {
        backend();
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // granted at install, as the manifest asks; Branch makes no link without it
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Branch.getInstance(app).setBranchRemoteInterface(LINKS);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // as on a device, where shared storage is there at start
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (link == null) {
            Robolectric.buildActivity(SplashActivity.class).setup();
        } else {
            // a tapped link names no activity: the package manager finds the one whose filter takes it
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            ResolveInfo taker = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
            assertNotNull("no activity takes " + link, taker);
            try {
                Robolectric.buildActivity(Class.forName(taker.activityInfo.name).asSubclass(Activity.class),
                        view.setClassName(app, taker.activityInfo.name)).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // on a device Branch's session is open well within the splash delay
        waitUntil("Branch's session",
                () -> "INITIALISED".equals(ReflectionHelpers.getField(Branch.getInstance(), "initState_").toString()));
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return next();
    }

    /** Marks the first-use tab hints as seen, so that none lies over the screen that a test acts on. */
    public static void hintsSeen() {
        SharedPreferences.Editor seen = RuntimeEnvironment.getApplication()
                .getSharedPreferences("show_case", Context.MODE_PRIVATE).edit();
        for (String tab : new String[]{"connects", "recent", "scan", "mycard", "settings"}) seen.putBoolean(tab, true);
        seen.commit();
    }

    /**
     * A new test is a new process on a device, but here the classes stay loaded: ButterKnife turns its clicks back on
     * through the main thread after each click, which a test that ended on a click never let happen; and a new process
     * makes its own Branch, whose session the start opens (with the link tapped, if any).
     */
    private static void freshProcess() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(Branch.class, "branchReferral_", null);
    }

    /**
     * Opens the activity that the app started last and returns it (each screen that the splash screen starts
     * comes with a new, cleared task, so the last one is what shows).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = started;
        }
        assertNotNull("no activity was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run, and the network answer, until the condition holds (20 s at most). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        fail("timed out waiting for: " + what);
    }

    /** Waits until the app starts an activity, then opens it. */
    public static <T extends Activity> T waitForNext() {
        final Application app = RuntimeEnvironment.getApplication();
        waitUntil("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        return next();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view to click", view);
        view.performClick();
        idle();
    }

    /** Taps the note icon in the view, writes the note, picks the reminder button (0 leaves the dialog's own), saves it. */
    public static void saveNote(View view, String text, int reminder) {
        view.findViewById(R.id.comment_icon).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.confirm_card_back_edit_text_comments)).setText(text);
        if (reminder != 0) dialog.findViewById(reminder).performClick();
        dialog.findViewById(R.id.Yes).performClick();
        waitUntil("the note to be saved", () -> !dialog.isShowing());
    }

    /** A double tap, as the user gives one on the screen. */
    public static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 210, MotionEvent.ACTION_UP, 20, 20, 0));
        idle();
    }

    /** The snackbar last shown on the screen (its message is the first TextView in it), or null. */
    public static Snackbar.SnackbarLayout snackbar(Activity activity) {
        return lastSnackbar(activity.getWindow().getDecorView());
    }

    private static Snackbar.SnackbarLayout lastSnackbar(View view) {
        Snackbar.SnackbarLayout found = view instanceof Snackbar.SnackbarLayout ? (Snackbar.SnackbarLayout) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Snackbar.SnackbarLayout inner = lastSnackbar(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    /** The message of the snackbar last shown on the screen, or null. */
    public static String snackbarText(Activity activity) {
        Snackbar.SnackbarLayout bar = snackbar(activity);
        return bar == null ? null : ((TextView) bar.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /** Clicks a view of a window (a dialog's, say) and runs what is due. */
    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view to click", view);
        view.performClick();
        idle();
    }

    /** Whether the view or one below it shows this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** An account made on the server as the register screen makes it, with its email verified. */
    public static void account(String email, String password, String fullName) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("email_address", email);
            body.addProperty("password", AESCrypt.encrypt(password));
            body.addProperty("full_name", fullName);
            body.addProperty("signupform", "2");
            body.addProperty("country", 101);
            call("/Account/register", RequestBody.create(MediaType.parse("application/json"), body.toString()));
            openMailLink(email);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the link of the last mail the server sent to this address, as its reader does. */
    public static void openMailLink(String to) {
        try {
            JsonArray mails = new JsonParser().parse(call("/dev/mailbox?to=" + to, null)).getAsJsonArray();
            String link = mails.get(mails.size() - 1).getAsJsonObject().get("link").getAsString();
            call(link.substring(link.indexOf("/link?")), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through the login screen of a started app, as a user does, and returns the screen it opens. */
    public static <T extends Activity> T logIn(String email, String password) {
        Activity login = start();
        type(login, R.id.login_edit_text_email, email);
        type(login, R.id.login_edit_text_password, password);
        click(login, R.id.login_button_email_password_login);
        return waitForNext();
    }

    /**
     * Fills an account's card on the server as the card screens send it (personal and company info as JSON), so a
     * chain can start from a made card.
     */
    public static void card(String email, String password, JsonObject personal, JsonObject company) {
        try {
            String token = token(email, password);
            MediaType json = MediaType.parse("application/json");
            call("/Account/personal_info", RequestBody.create(json, personal.toString()), token);
            call("/account/company_info", RequestBody.create(json, company.toString()), token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the account's vanity URL on the server as the vanity URL screen does. */
    public static void vanity(String email, String password, String value) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("VanityValue", value);
            body.addProperty("vanityurl", "");
            call("/account/checkvanity", RequestBody.create(MediaType.parse("application/json"), body.toString()),
                    token(email, password));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's own card as the server keeps it (what /Account/businesscard answers). */
    public static JsonObject myCardOnServer(String email, String password) {
        try {
            return new JsonParser().parse(call("/Account/businesscard", RequestBody.create(null, new byte[0]),
                    token(email, password))).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String token(String email, String password) throws Exception {
        RequestBody form = new FormBody.Builder().add("user_name", email)
                .add("password", AESCrypt.encrypt(password)).build();
        try (Response response = HTTP.newCall(new Request.Builder().url(backend() + "/Account/login").post(form)
                .build()).execute()) {
            return response.header("authorization-token");
        }
    }

    /** What the user does on another device: logs in on the server and sends it a JSON request; returns the answer. */
    public static String asUser(String email, String password, String path, JsonObject body) {
        try {
            return call(path, RequestBody.create(MediaType.parse("application/json"), body.toString()),
                    token(email, password));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts a JSON body to the server as the given account (signed in for the call); returns the answer. */
    public static JsonElement post(String email, String password, String path, JsonObject body) {
        return new JsonParser().parse(asUser(email, password, path, body));
    }

    private static String call(String path, RequestBody body) throws IOException {
        return call(path, body, null);
    }

    private static String call(String path, RequestBody body, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(backend() + path);
        if (token != null) request.header("Authorization", token);
        if (body != null) request.post(body);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
