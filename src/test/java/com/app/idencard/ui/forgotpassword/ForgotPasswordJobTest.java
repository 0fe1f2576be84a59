/*
 * Robolectric tests of the forgot-password screen. One follows a reset from the login screen,
 * through the mailed link, to a sign-in with a new password. The other checks that leaving the
 * reset screen before the login screen opens means no login screen is started.
 */
package com.app.idencard.ui.forgotpassword;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Test
    public void j06ForgottenPasswordSendsTheResetLinkAndReturnsToLogin() {
        AppRun.account("eve@example.com", "Secret#123", "Eve Moss");
        Activity login = AppRun.start();
        AppRun.click(login, R.id.login_text_view_forgot_password);
        // The screen opened from the login screen's forgot-password link is expected to be a
        // ForgotPasswordActivity.
        ForgotPasswordActivity forgot = AppRun.next();

        AppRun.type(forgot, R.id.forgot_password_edt, "eve@example.com");
        AppRun.click(forgot, R.id.reset_password);
        // After the reset is sent, the app is expected to open a LoginActivity, and the rest of
        // the test goes on in that screen.
        Activity again = AppRun.waitForNext();
        assertTrue(again instanceof LoginActivity);

        // the mail's link lets the next password signed in with become the new one
        AppRun.openMailLink("eve@example.com");
        AppRun.type(again, R.id.login_edit_text_email, "eve@example.com");
        AppRun.type(again, R.id.login_edit_text_password, "NewSecret#456");
        AppRun.click(again, R.id.login_button_email_password_login);
        assertTrue(AppRun.waitForNext() instanceof MainActivity);
    }

    @Test
    public void j06AResetScreenLeftBeforeLoginOpensStaysClosed() {
        AppRun.account("eve.left@example.com", "Secret#123", "Eve Left");
        // The reset screen is built on its own with an ActivityController, so the test can destroy
        // it at a chosen moment.
        ActivityController<ForgotPasswordActivity> controller =
                Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        ForgotPasswordActivity forgot = controller.get();
        AppRun.type(forgot, R.id.forgot_password_edt, "eve.left@example.com");
        AppRun.click(forgot, R.id.reset_password);
        // The snackbar is the sign that the reset request has been answered, while the login
        // screen has not been started yet.
        AppRun.waitUntil("the reset to be sent", () -> AppRun.snackbar(forgot) != null);

        // the user goes back before the login screen opens
        controller.pause().stop().destroy();
        // Three seconds of main-looper time lets any delayed work run, and after it no activity
        // may have been started.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
