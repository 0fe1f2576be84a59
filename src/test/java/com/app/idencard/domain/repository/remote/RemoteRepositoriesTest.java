/*
 * Logs in through AuthNewApi against the backend named by AppRun, then reads the account and
 * business card through MeRemoteRepository. The login view is a dynamic proxy whose only effect is
 * to save the returned token in RealmObjectHolder. The later calls depend on that saved token:
 * once it is blanked in the holder, the account request is refused with HTTP 401. The order
 * therefore matters: create the account, log in, wait for the result, read, then clear the token.
 */
package com.app.idencard.domain.repository.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.app.idencard.AppRun;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.auth.AuthNewApi;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.domain.networking.statuses.LoginStatus;
import com.app.idencard.ui.login.LoginContract;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import io.reactivex.observers.TestObserver;

/** The app's own repositories, built through ClientCreator and pointed at the backend stand-in by its setting. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoriesTest {

    @Test
    public void logsInThenReadsBackTheAccountAndCardWithTheTokenAndNotWithout() throws Exception {
        // The account must exist on the backend before the login call can succeed.
        AppRun.account("cara@example.com", "Secret#123", "Cara Diaz");
        // the login screen keeps the token that the server hands back
        LoginContract.View view = (LoginContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LoginContract.View.class}, (proxy, method, args) -> {
                    // The proxy ignores every other View callback and returns null. Only the token
                    // callback forwards its first argument to the holder, where the repositories
                    // later find it.
                    if (method.getName().equals("putAuthrizationToken")) {
                        RealmObjectHolder.newInstance().putAuthrizationToken((String) args[0]);
                    }
                    return null;
                });
        // The password is sent through AESCrypt.encrypt, and the remaining arguments are fixed
        // client details. test() subscribes right away and records every emission.
        final TestObserver<LoginStatus> login = AuthNewApi.getInstance(view).loginNewAsync("cara@example.com",
                AESCrypt.encrypt("Secret#123"), "app", "android", "", 1, "1.0", "model", "15").test();
        // The login completes asynchronously, so the test polls until the observer holds a value
        // before asserting it.
        AppRun.waitUntil("the login", () -> login.valueCount() > 0);
        login.assertValue(LoginStatus.SUCCESSFULLY_LOGGED_IN);

        Account account = MeRemoteRepository.getInstance().getAccount().blockingFirst();
        assertEquals("cara@example.com", account.getEmail());
        // The business card must carry the same id as the account it belongs to.
        assertEquals(account.getId(), MeRemoteRepository.getInstance().getBusinessCard().blockingFirst().getId());

        // Blanking the token in the holder is enough to make the next request go out without valid
        // authorization.
        RealmObjectHolder.newInstance().putAuthrizationToken("");
        try {
            MeRemoteRepository.getInstance().getAccount().blockingFirst();
            fail("the account was served without the token");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the checked HttpException wrapped in a RuntimeException, so
            // the status code is read from its cause.
            assertEquals(401, ((HttpException) e.getCause()).code());
        }
    }
}
