/*
 * Drives the two-step register screen under Robolectric against a running backend, and checks both
 * what the screens show and what the server keeps or sends. Each test reaches the register screen
 * from the login screen through openRegister. register then fills step 1 through fillStep1 (a name
 * and a country picked from its dialog list) and step 2 (an e-mail and the same password twice),
 * and returns the activity that opens next. The server's dev mailbox and its /Account/me answer
 * are read back to check the verification mail and the stored gender.
 */
package com.app.idencard.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.ui.email_verify_after_register.EmailVerifiyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Test
    public void j04RegisterInTwoStepsRefusesAnEmptyNameThenOpensEmailVerification() throws Exception {
        RegisterActivity register = openRegister();

        // Pressing register with the name still empty must set an error on the first-name field
        // and leave the pager on step 1, index 0.
        register.registerFragment.getView().findViewById(R.id.register_button_register).performClick();
        AppRun.idle();
        assertNotNull(register.registerFragment.mFirstNameEditText.getError());
        assertEquals(0, register.mViewPager.getCurrentItem());

        // The same activity is then filled correctly, so the refusal above must not leave the
        // screen in a state that blocks a second attempt.
        EmailVerifiyActivity verify = register(register, "Cara Dee", "India", "cara@example.com", "Secret#123");

        TextView msg = verify.findViewById(R.id.msg);
        assertTrue(msg.getText().toString().contains("cara@example.com"));
        // Matched as raw JSON text, so this check depends on the mailbox listing "to" right before
        // "subject", with no spaces after the colons or commas.
        assertTrue(mailbox().contains("\"to\":\"cara@example.com\",\"subject\":\"Verify your email address\""));
    }

    /** What the server's mailbox holds. */
    private static String mailbox() throws Exception {
        Request request = new Request.Builder().url(AppRun.backend() + "/dev/mailbox").build();
        // try-with-resources closes the response once its body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Opens the register screen from the login screen of a first start. */
    public static RegisterActivity openRegister() {
        Activity login = AppRun.start();
        AppRun.click(login, R.id.login_text_view_register);
        // Returns the activity that the click on the register link started, typed by the caller's
        // assignment.
        return AppRun.next();
    }

    /** Fills both steps of the register screen, picking the country from its list, and finishes. */
    public static EmailVerifiyActivity register(RegisterActivity register, String name, String country, String email, String password) {
        fillStep1(register, name, country);

        // Step 2 is a separate fragment in the same pager, and fillStep1 has already moved the
        // pager to it (index 1).
        View step2 = register.screen2Fragment.getView();
        ((TextView) step2.findViewById(R.id.register_edit_text_email)).setText(email);
        ((TextView) step2.findViewById(R.id.register_edit_text_password)).setText(password);
        ((TextView) step2.findViewById(R.id.register_edit_text_password_re_enter)).setText(password);
        step2.findViewById(R.id.register_button_register).performClick();
        // waitForNext is used here rather than next, as in openRegister; this step-2 click goes
        // through the server, as the mailbox check in the first test shows.
        return AppRun.waitForNext();
    }

    /** Fills the first step, picking the country from its list, and goes on to the second. */
    private static void fillStep1(RegisterActivity register, String name, String country) {
        RegisterFragment step1 = register.registerFragment;
        step1.mFirstNameEditText.setText(name);
        step1.getCountryName().performClick();
        // The country field opens a dialog rather than a plain spinner, so the test polls until
        // Robolectric's latest dialog is showing before it reads that dialog's list.
        AppRun.waitUntil("the country list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.spinner_dialog_list);
        // populateItems makes the ListView create its item views, so getChildAt(i) below has a
        // view to pass with the click.
        shadowOf(list).populateItems();
        // Each item equal to the country is clicked, with position and id both given as i. If no
        // item matches, nothing is clicked and the country-text assertion below fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (country.equals(list.getAdapter().getItem(i))) list.performItemClick(list.getChildAt(i), i, i);
        }
        AppRun.idle();
        assertEquals(country, step1.getCountryName().getText().toString());
        // With a name and a country set, the step-1 button is expected to move the pager to step
        // 2, index 1.
        step1.getView().findViewById(R.id.register_button_register).performClick();
        AppRun.idle();
        assertEquals(1, register.mViewPager.getCurrentItem());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void j04RegisterWithABritishEnglishDeviceOpensEmailVerification() {
        EmailVerifiyActivity verify = register(openRegister(), "Dan Ray", "India", "dan.ray@example.com", "Secret#123");

        assertTrue(((TextView) verify.findViewById(R.id.msg)).getText().toString().contains("dan.ray@example.com"));
    }

    @Test
    public void j04AgainTheRegisterScreenShowsTheGenderOfItsDraftAndSendsIt() {
        RegisterActivity draft = openRegister();
        // Female is chosen before fillStep1, so the draft holds a gender as well as the name and
        // country.
        draft.registerFragment.getView().findViewById(R.id.register_screen_1__radio_button_female).performClick();
        fillStep1(draft, "Eve Moss", "India");
        // Back closes this register screen without registering, and the next openRegister starts a
        // new one from a fresh login screen.
        draft.onBackPressed();

        RegisterActivity again = openRegister();
        // Female being checked on a newly opened screen shows that the first screen's draft gender
        // was restored.
        assertTrue(((RadioButton) again.registerFragment.getView()
                .findViewById(R.id.register_screen_1__radio_button_female)).isChecked());
        register(again, "Eve Moss", "India", "eve@example.com", "Secret#123");
        // Following the mailed verification link lets the account make the authenticated post
        // below.
        AppRun.openMailLink("eve@example.com");
        // The server stores female as gender 1, so this checks that the restored gender was sent
        // with the registration even though the second screen never touched it.
        assertEquals(1, AppRun.post("eve@example.com", "Secret#123", "/Account/me", new JsonObject())
                .getAsJsonObject().get("gender").getAsInt());
    }
}
