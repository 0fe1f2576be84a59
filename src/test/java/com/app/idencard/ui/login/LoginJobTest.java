package com.app.idencard.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
