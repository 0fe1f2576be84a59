/*
 * Robolectric tests of signing in: by email and password, through LinkedIn in the login screen's
 * web view, and through a Google sign-in result, plus changing the password of an account made
 * through LinkedIn. The linkedIn helper fetches the page the web view was given, posts its form
 * with the chosen button, and hands the resulting redirect to the web view's client. logOut goes
 * back to the login screen through Settings, so one test can sign in several times. Checks read
 * the stored account through RealmObjectHolder and the screen through shows.
 */
package com.app.idencard.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.change_password.ChangePasswordActivity;
import com.app.idencard.ui.splash.SplashActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import io.realm.Realm;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** The web view's requests to LinkedIn's page; it hands a redirect to its client rather than following it. */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().followRedirects(false).build();

    @Test
    public void j01FirstStartShowsLoginAndEmailLoginOpensMyCard() {
        // The account exists on the server before the app starts; the test only types its
        // credentials.
        AppRun.account("ann@example.com", "Secret#123", "Ann Lee");
        Activity login = AppRun.start();
        assertTrue(login instanceof LoginActivity);

        AppRun.type(login, R.id.login_edit_text_email, "ann@example.com");
        AppRun.type(login, R.id.login_edit_text_password, "Secret#123");
        AppRun.click(login, R.id.login_button_email_password_login);

        MainActivity main = AppRun.waitForNext();
        // A non-empty stored token shows that the login response was saved.
        assertFalse(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
        // the first visit to My card shows its hint
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The hint view is expected as the decor view's last child, on top of everything else.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
    }

    @Test
    public void j01WrongPasswordShowsTheServersMessage() {
        AppRun.account("bob@example.com", "Secret#123", "Bob Ray");
        final Activity login = AppRun.start();

        AppRun.type(login, R.id.login_edit_text_email, "bob@example.com");
        AppRun.type(login, R.id.login_edit_text_password, "Wrong#123");
        AppRun.click(login, R.id.login_button_email_password_login);

        // The wait matches only a visible text view whose text is exactly the server's message.
        AppRun.waitUntil("the server's message", () -> shows(login.getWindow().getDecorView(), "Invalid email or password"));
        assertTrue(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
        // getNextStartedActivity returns null when nothing was started, so no screen opened after
        // the refusal.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j02LinkedInSignInRegistersOnTheFirstVisitLogsInOnTheNextAndOpensMyCard() throws Exception {
        AppRun.hintsSeen();
        // A new LinkedIn email on the first visit creates the account and stores the LinkedIn
        // profile, whose headline is then found in Realm.
        MainActivity main = linkedIn(AppRun.start(), "allow", "Lin", "Kay", "lin@example.com", "Engineer");
        assertEquals("Lin Kay", fullName());
        assertEquals("Engineer", Realm.getDefaultInstance().where(LinkedIn.class)
                .equalTo("emailAddress", "lin@example.com").findFirst().getHeadline());

        // Mo is a second, separate account, made after Lin logs out.
        main = linkedIn(logOut(main), "allow", "Mo", "Park", "mo@example.com", "Designer");
        assertEquals("Mo Park", fullName());

        // Lin's account is there now: the next visit logs in (a second registration would be refused)
        linkedIn(logOut(main), "allow", "Lin", "Kay", "lin@example.com", "Engineer");
        assertEquals("Lin Kay", fullName());
    }

    @Test
    public void j02LinkedInCancelledAuthorizationShowsLinkedInsError() throws Exception {
        Activity login = AppRun.start();
        // With cancel, linkedIn returns null right after idling and does not wait for a next
        // screen.
        linkedIn(login, "cancel", "", "", "", "");
        assertEquals("The user cancelled the authorization", AppRun.snackbarText(login));
        // After the error the web view is hidden again.
        assertEquals(View.GONE, login.findViewById(R.id.main_activity_web_view).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j37ALinkedInAccountCreatesItsPasswordWithOneRequestThenChangesItAndLogsInWithIt() throws Exception {
        AppRun.hintsSeen();
        MainActivity main = linkedIn(AppRun.start(), "allow", "Pat", "Ono", "pat@example.com", "Buyer");
        AppRun.click(main, R.id.tabs_settings_tab);
        AppRun.click(main, R.id.change_password_txt);
        ChangePasswordActivity create = AppRun.next();
        // For an account made through LinkedIn the current-password field is hidden, because it
        // has no password of its own yet.
        assertEquals(View.GONE, create.findViewById(R.id.current_password).getVisibility());
        AppRun.type(create, R.id.new_password, "Better#456");
        AppRun.type(create, R.id.confirm_password, "Better#456");
        AppRun.click(create, R.id.save);
        AppRun.waitUntil("the screen to close after the change", create::isFinishing);
        // An extra second of looper time gives any second request the chance to show its refusal
        // before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // a second request, with the LinkedIn id as the current password, would be refused
        assertFalse(shows(create.getWindow().getDecorView(), "Current password is incorrect"));

        // now it has its own password: changing it asks for that one
        AppRun.click(main, R.id.change_password_txt);
        ChangePasswordActivity change = AppRun.next();
        // Now that the account has a password, the field is shown.
        assertEquals(View.VISIBLE, change.findViewById(R.id.current_password).getVisibility());
        // A wrong current password is tried first; it must be refused while the screen stays open.
        AppRun.type(change, R.id.current_password, "Wrong#4567");
        AppRun.type(change, R.id.new_password, "Newer#789");
        AppRun.type(change, R.id.confirm_password, "Newer#789");
        AppRun.click(change, R.id.save);
        AppRun.waitUntil("the refusal", () -> shows(change.getWindow().getDecorView(), "Current password is incorrect"));
        // Only the current password is typed again before the second save.
        AppRun.type(change, R.id.current_password, "Better#456");
        AppRun.click(change, R.id.save);
        AppRun.waitUntil("the screen to close after the change", change::isFinishing);

        // After logging out, the first password, Better#456, must be refused and only Newer#789
        // accepted.
        final Activity login = logOut(main);
        AppRun.type(login, R.id.login_edit_text_email, "pat@example.com");
        AppRun.type(login, R.id.login_edit_text_password, "Better#456");
        AppRun.click(login, R.id.login_button_email_password_login);
        AppRun.waitUntil("the old password refused", () -> shows(login.getWindow().getDecorView(), "Invalid email or password"));
        AppRun.type(login, R.id.login_edit_text_password, "Newer#789");
        AppRun.click(login, R.id.login_button_email_password_login);
        assertTrue(AppRun.waitForNext() instanceof MainActivity);
    }

    @Test
    public void j03GoogleSignInRegistersOnTheFirstVisitAndOpensMyCard() throws Exception {
        Activity login = AppRun.start();
        AppRun.click(login, R.id.login_layout_gmail_login);

        // Google's sign-in screen hands back the account the user picked
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The account the app receives is built from this JSON; its email and display name are
        // checked below.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-77\",\"email\":\"ines@example.com\","
                + "\"displayName\":\"Ines Carvalho\",\"givenName\":\"Ines\",\"familyName\":\"Carvalho\","
                + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-77\",\"grantedScopes\":[\"email\",\"profile\"]}");
        // The login activity gets the result as if the sign-in screen had returned RESULT_OK with
        // the account in the googleSignInAccount extra.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        MainActivity main = AppRun.waitForNext();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        assertEquals("ines@example.com", store.getAccountById(store.getAccountId()).getEmail());
        assertEquals("Ines Carvalho", fullName());
    }

    /**
     * Taps LinkedIn on the login screen; in the web view, fills LinkedIn's form (the stand-in's page that it loaded)
     * and presses the button (allow or cancel), as the page sends it; the web view's client sees the redirect. Returns
     * the screen that opens after, or null when none does.
     */
    private static MainActivity linkedIn(Activity login, String button, String firstName, String lastName,
                                         String email, String headline) throws IOException {
        AppRun.click(login, R.id.login_layout_linked_in_login);
        WebView webView = login.findViewById(R.id.main_activity_web_view);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The test's own client, which does not follow redirects, fetches the URL the web view was
        // last told to load.
        HttpUrl page = HttpUrl.get(shadowOf(webView).getLastLoadedUrl());
        String html;
        try (Response response = HTTP.newCall(new Request.Builder().url(page).build()).execute()) {
            html = response.body().string();
        }
        FormBody.Builder form = new FormBody.Builder();
        // Each hidden input is copied into the form with its value unescaped, so whatever the page
        // put in hidden fields is posted back.
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(html);
        while (hidden.find()) form.add(hidden.group(1), unescape(hidden.group(2)));
        // The visible fields and the pressed button are added next; for cancel the text fields are
        // empty strings.
        form.add("first_name", firstName).add("last_name", lastName).add("email", email).add("headline", headline)
                .add("action", button);
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\">").matcher(html);
        assertTrue(action.find());
        String redirect;
        // The form's action is resolved against the page URL, so a relative action also works.
        try (Response response = HTTP.newCall(new Request.Builder().url(page.resolve(unescape(action.group(1))))
                .post(form.build()).build()).execute()) {
            // The server must answer with a 302, and its Location header is the redirect the app
            // should see.
            assertEquals(302, response.code());
            redirect = response.header("Location");
        }
        // The app's WebViewClient receives the redirect URL through shouldOverrideUrlLoading, as
        // it would during navigation.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        AppRun.idle();
        // Any button other than allow returns null without waiting for another screen.
        if (!"allow".equals(button)) return null;
        MainActivity main = AppRun.waitForNext();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
        return main;
    }

    /** Logs out from the Settings tab, as the user does, and returns the login screen that opens. */
    private static Activity logOut(final MainActivity main) {
        AppRun.click(main, R.id.tabs_settings_tab);
        // The logout view is clicked only after it can be found in the settings tab.
        AppRun.waitUntil("the settings tab", () -> main.findViewById(R.id.logout) != null);
        AppRun.click(main, R.id.logout);
        // Pressing Yes in the confirmation dialog completes the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.Yes).performClick();
        Activity login = AppRun.waitForNext();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static String fullName() {
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        // Reads the account whose id the store keeps as the current one.
        return store.getAccountById(store.getAccountId()).getFullName();
    }

    private static String unescape(String html) {
        // &amp; is replaced last, so text such as &amp;lt; becomes &lt; and not <.
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** Whether a shown text view under the view holds the text (a snackbar's text included). */
    private static boolean shows(View view, String text) {
        // A view that is not visible, and everything under it, is skipped, so a message left in a
        // hidden view does not count.
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares the whole text with the CharSequence as it is, without calling
        // toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void j01FirstStartWithoutSharedStorageShowsLogin() {
        // AppRun.backend() is called before the splash runs; its return value is not used here.
        AppRun.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        // no shared storage at this first start: the splash stores empty directory paths
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds of main-looper time lets the splash's posted work run before the next
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(AppRun.next() instanceof LoginActivity);
    }

    @Test
    public void j01ALoginScreenResumedAgainHoldsOneConnectivityReceiver() {
        AppRun.backend();
        // setup takes the activity through create, start and resume, so the count taken next
        // follows the first resume.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        long once = connectivityReceivers();
        // Two more pause and resume cycles must leave the count as it was; for example, 1 before
        // and 1 after.
        login.pause().resume().pause().resume();
        assertEquals(once, connectivityReceivers());
    }

    private static long connectivityReceivers() {
        // Counts the receivers that Robolectric records as registered whose instance is a
        // ConnectivityReceiver.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof ConnectivityReceiver).count();
    }
}
