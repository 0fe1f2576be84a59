package com.app.idencard.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.ui.MainActivity;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void j01FirstStartShowsLoginAndEmailLoginOpensMyCard() {
        AppRun.account("ann@example.com", "Secret#123", "Ann Lee");
        Activity login = AppRun.start();
        assertTrue(login instanceof LoginActivity);

        AppRun.type(login, R.id.login_edit_text_email, "ann@example.com");
        AppRun.type(login, R.id.login_edit_text_password, "Secret#123");
        AppRun.click(login, R.id.login_button_email_password_login);

        MainActivity main = AppRun.waitForNext();
        assertFalse(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
        // the first visit to My card shows its hint
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof TapTargetView);
    }

    @Test
    public void j01WrongPasswordShowsTheServersMessage() {
        AppRun.account("bob@example.com", "Secret#123", "Bob Ray");
        final Activity login = AppRun.start();

        AppRun.type(login, R.id.login_edit_text_email, "bob@example.com");
        AppRun.type(login, R.id.login_edit_text_password, "Wrong#123");
        AppRun.click(login, R.id.login_button_email_password_login);

        AppRun.waitUntil("the server's message", () -> shows(login.getWindow().getDecorView(), "Invalid email or password"));
        assertTrue(RealmObjectHolder.newInstance().getAuthroizationToken().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void j02LinkedInSignInRegistersOnTheFirstVisitAndOpensMyCard() throws Exception {
        HttpServer linkedIn = linkedInStandIn();
        String base = "http://127.0.0.1:" + linkedIn.getAddress().getPort();
        String[] linkedInUrls = {LoginFragment.LINKEDIN_AUTH_BASE_URL, LoginFragment.LINKEDIN_API_BASE_URL, LoginFragment.LINKEDIN_PROFILE_URL};
        LoginFragment.LINKEDIN_AUTH_BASE_URL = base + "/oauth/v2/";
        LoginFragment.LINKEDIN_API_BASE_URL = base + "/";
        LoginFragment.LINKEDIN_PROFILE_URL = base + "/v1/people/~?format=json";
        try {
            Activity login = AppRun.start();
            AppRun.click(login, R.id.login_layout_linked_in_login);

            // the user approves on LinkedIn's page, which redirects the web view with a code
            WebView webView = login.findViewById(R.id.main_activity_web_view);
            assertEquals(View.VISIBLE, webView.getVisibility());
            String redirect = approve(shadowOf(webView).getLastLoadedUrl());
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);

            MainActivity main = AppRun.waitForNext();
            assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
            RealmObjectHolder store = RealmObjectHolder.newInstance();
            assertEquals("Lin Kay", store.getAccountById(store.getAccountId()).getFullName());
            assertEquals("Engineer", Realm.getDefaultInstance().where(LinkedIn.class).equalTo("id", "li-42").findFirst().getHeadline());
        } finally {
            linkedIn.stop(0);
            LoginFragment.LINKEDIN_AUTH_BASE_URL = linkedInUrls[0];
            LoginFragment.LINKEDIN_API_BASE_URL = linkedInUrls[1];
            LoginFragment.LINKEDIN_PROFILE_URL = linkedInUrls[2];
        }
    }

    @Test
    public void j03GoogleSignInRegistersOnTheFirstVisitAndOpensMyCard() throws Exception {
        Activity login = AppRun.start();
        AppRun.click(login, R.id.login_layout_gmail_login);

        // Google's sign-in screen hands back the account the user picked
        Intent signIn = shadowOf(login).getNextStartedActivity();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-77\",\"email\":\"gia@example.com\","
                + "\"displayName\":\"Gia\",\"familyName\":\"Lu\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"g-77\",\"grantedScopes\":[\"email\",\"profile\"]}");
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        MainActivity main = AppRun.waitForNext();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("CardHolderFragment"));
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        assertEquals("gia@example.com", store.getAccountById(store.getAccountId()).getEmail());
    }

    /**
     * A plain stand-in for LinkedIn's OAuth and profile API: its authorization page approves at once, the code
     * buys an access token, and the token reads a profile.
     */
    private static HttpServer linkedInStandIn() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth/v2/authorization", exchange -> {
            Uri asked = Uri.parse(exchange.getRequestURI().toString());
            exchange.getResponseHeaders().set("Location", asked.getQueryParameter("redirect_uri")
                    + "?code=code-7&state=" + asked.getQueryParameter("state"));
            reply(exchange, 302, "");
        });
        server.createContext("/oauth/v2/accessToken", exchange -> {
            String form = new String(readAll(exchange.getRequestBody()), "UTF-8");
            boolean ok = form.contains("code=code-7") && form.contains("grant_type=authorization_code");
            reply(exchange, ok ? 200 : 400, ok ? "{\"access_token\":\"token-7\",\"expires_in\":5184000}" : "{}");
        });
        server.createContext("/v1/people/", exchange -> {
            boolean ok = "Bearer token-7".equals(exchange.getRequestHeaders().getFirst("Authorization"));
            reply(exchange, ok ? 200 : 401, ok ? "{\"id\":\"li-42\",\"firstName\":\"Lin\",\"lastName\":\"Kay\","
                    + "\"emailAddress\":\"lin@example.com\",\"headline\":\"Engineer\"}" : "{}");
        });
        server.start();
        return server;
    }

    /** Opens LinkedIn's authorization page and returns where it redirects. */
    private static String approve(String authorizationUrl) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(authorizationUrl).openConnection();
        page.setInstanceFollowRedirects(false);
        try {
            assertEquals(302, page.getResponseCode());
            return page.getHeaderField("Location");
        } finally {
            page.disconnect();
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Whether a shown text view under the view holds the text (a snackbar's text included). */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
