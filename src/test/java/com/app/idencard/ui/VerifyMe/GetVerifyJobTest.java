/*
 * Drives the business-email verification flow end to end. Each test starts with a wiped store,
 * creates an account and card on the backend, logs in, and opens the verification screen from the
 * settings tab. The first press sends the request: it stores a VerifyMe row keyed by the card id
 * and leaves the card unverified. After the mailed link is opened, the next press marks the card
 * verified and empties VerifyMe. Small helpers read a view's text by id and search the visible
 * view tree.
 */
package com.app.idencard.ui.VerifyMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.VerifyMe;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class GetVerifyJobTest {

    /**
     * The same password is used both to create the account on the backend and to log in through
     * the UI.
     */
    private static final String PASSWORD = "Secret#123";

    /** The store outlives a test in this JVM: each test starts as a fresh install, with the last one's screens gone. */
    @Before
    public void freshInstall() {
        // Realm counts open instances per thread. getDefaultInstance adds one to that count, and
        // the loop closes this reference once for each counted instance. That releases both this
        // handle and any handles an earlier test's screens left open.
        Realm.deleteRealm(AppUtils.getRealmConfig());
        Realm left = Realm.getDefaultInstance();
        for (int n = Realm.getLocalInstanceCount(AppUtils.getRealmConfig()); n > 0; n--) left.close();
    }

    @Test
    public void j17BusinessEmailIsSentForVerificationAndTheCardShowsItsState() {
        // The card's business email is set on the server, so the verification screen opens with
        // that address already filled in.
        MainActivity main = logInWithCard("verify.me@example.com", "ann@acme.example");
        AppRun.click(main, R.id.tabs_settings_tab);
        AppRun.click(main, R.id.get_verified_txt);
        final GetVerifyActivity verify = AppRun.waitForNext();
        assertEquals("ann@acme.example", text(verify, R.id.business_email_id_edt));

        AppRun.click(verify, R.id.verify_me);
        // The button's label changing to Refresh is the sign that the request has returned.
        AppRun.waitUntil("the request to be sent", () -> "Refresh".equals(text(verify, R.id.verify_me)));
        assertShown(verify, "A verification link has been sent to ann@acme.example");
        assertEquals("Click the verification link that we have sent to ann@acme.example",
                text(verify, R.id.verify_me_msg));
        Realm store = Realm.getDefaultInstance();
        // The VerifyMe row is looked up by the business card id in field mId and holds the address
        // the link went to.
        String cardId = RealmObjectHolder.newInstance().getBusinessCardId();
        assertEquals("ann@acme.example",
                store.where(VerifyMe.class).equalTo("mId", cardId).findFirst().getVerifiedEmailId());
        assertFalse(RealmObjectHolder.newInstance().getBusinessCardById(cardId).isVerified());

        // After the mailed link is followed, the same button, now labelled Refresh, is pressed
        // again and must turn to Verified.
        AppRun.openMailLink("ann@acme.example");
        AppRun.click(verify, R.id.verify_me);
        AppRun.waitUntil("the card to be verified", () -> "Verified".equals(text(verify, R.id.verify_me)));
        assertShown(verify, "You have successfully verified");
        assertTrue(RealmObjectHolder.newInstance().getBusinessCardById(cardId).isVerified());
        // Once the card is verified, no VerifyMe rows remain in the store.
        assertEquals(0, store.where(VerifyMe.class).findAll().size());
        store.close();
    }

    /**
     * Creates the account and its card on the backend from personal and company JSON, marks the
     * first-visit tips as seen, then logs in through the UI and returns the main screen.
     */
    private static MainActivity logInWithCard(String email, String businessEmail) {
        AppRun.account(email, PASSWORD, "Ann Lee");
        JsonObject personal = new JsonObject();
        personal.addProperty("name", "Ann Lee");
        personal.addProperty("job_title", "Sales Lead");
        personal.addProperty("mobile", "+15550100");
        personal.addProperty("business_email_address", businessEmail);
        personal.addProperty("location", "Springfield");
        JsonObject company = new JsonObject();
        company.addProperty("name", "Acme Inc");
        AppRun.card(email, PASSWORD, personal, company);
        // the tips of a tab's first visit are seen already: the TapTargetView the build has needs androidx
        RuntimeEnvironment.getApplication().getSharedPreferences("show_case", Context.MODE_PRIVATE).edit()
                .putBoolean("mycard", true).putBoolean("settings", true).commit();
        return AppRun.logIn(email, PASSWORD);
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fails unless a text on the screen reads so (a snackbar, say). */
    private static void assertShown(Activity activity, String text) {
        // Breadth-first walk: children are appended to the same list the index loop reads, so each
        // view is visited once without recursion. isShown adds the rule that the view and all of
        // its ancestors are visible.
        List<View> views = new ArrayList<View>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return;
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        throw new AssertionError("not shown: " + text);
    }
}
