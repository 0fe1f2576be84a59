/*
 * Checks RealmObjectHolder against the default Realm. One test stores the token and account id and
 * reads them back. The other persists the same account id twice and checks that the second save
 * changes the stored record instead of adding one.
 */
package com.app.idencard.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.app.idencard.domain.models.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** The app's local store (the Realm stand-in, opened by App as on a device), through the app's own holder. */
@RunWith(RobolectricTestRunner.class)
public class RealmObjectHolderTest {

    private final RealmObjectHolder holder = RealmObjectHolder.newInstance();

    @Test
    public void keepsThePreferencesAndFindsThemAgain() {
        // Before any token is put, the getter returns an empty string rather than null.
        assertEquals("", holder.getAuthroizationToken());
        holder.putAuthrizationToken("token-1");
        holder.putAccountId("1001");
        assertEquals("token-1", holder.getAuthroizationToken());
        assertEquals("1001", holder.getAccountId());
    }

    @Test
    public void savingAnAccountAgainUpdatesTheStoredOne() {
        holder.accountCardPersist(new Account("1001", "Ann", "Lee", "India", "Pune", "ann@example.com", "employee"));
        Account stored = holder.getAccountById("1001");
        holder.accountCardPersist(new Account("1001", "Ann", "Lee", "India", "Delhi", "ann@example.com", "employee"));

        // The test requires the very same object back for id 1001, now with city Delhi, and a
        // single Account row, so persisting an existing id must update it in place. An id never
        // stored gives null.
        assertSame(stored, holder.getAccountById("1001"));
        assertEquals("Delhi", stored.getCity());
        assertEquals(1, Realm.getDefaultInstance().where(Account.class).findAll().size());
        assertNull(holder.getAccountById("1002"));
    }
}
