/*
 * Robolectric test of the step after registration: it registers through RegisterJobTest's helpers,
 * opens the verification mail link and taps Verify. It then expects a login screen already filled
 * with the registered email and password, and a login from there must reach MainActivity and store
 * an account with the registered name and country.
 */
package com.app.idencard.ui.email_verify_after_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.Account;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.ui.register.RegisterJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class EmailVerifyJobTest {

    @Test
    public void j05VerifyTheEmailOpensLoginFilledIn() {
        EmailVerifiyActivity verify = RegisterJobTest.register(RegisterJobTest.openRegister(),
                "Dan Fox", "India", "dan@example.com", "Secret#123");

        // The mail link is opened before verify_me is tapped, so the verification is done before
        // the app is asked to go on.
        AppRun.openMailLink("dan@example.com");
        AppRun.click(verify, R.id.verify_me);

        LoginActivity login = AppRun.waitForNext();
        assertEquals("dan@example.com", ((EditText) login.findViewById(R.id.login_edit_text_email)).getText().toString());
        assertEquals("Secret#123", ((EditText) login.findViewById(R.id.login_edit_text_password)).getText().toString());

        AppRun.click(login, R.id.login_button_email_password_login);
        assertTrue(AppRun.waitForNext() instanceof MainActivity);
        RealmObjectHolder store = RealmObjectHolder.newInstance();
        // The account is read back through the current account id that RealmObjectHolder keeps.
        Account account = store.getAccountById(store.getAccountId());
        assertEquals("Dan Fox", account.getFullName());
        assertEquals("India", account.getCountry());
    }
}
