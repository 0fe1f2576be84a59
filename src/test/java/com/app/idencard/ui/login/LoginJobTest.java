package com.app.idencard.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.app.idencard.AppRun;
import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.ui.MainActivity;
import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
