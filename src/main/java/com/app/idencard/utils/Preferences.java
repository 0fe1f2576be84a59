/*
 * Enum singleton that reads a single PreferencesRealm row whose id field is "SingleRecord",
 * inserting it inside a transaction on first access. pRealm has no initialiser, so callers must
 * assign an open Realm first; getAccountId closes it, so a fresh instance is needed before the
 * next call.
 */
package com.app.idencard.utils;

import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;

public enum  Preferences {

    INSTANCE;

    Realm pRealm;

    public String getAccountId() {
        String value = getPreferences().getAccountId();
        // The String is read before closing, so it stays usable afterwards.
        pRealm.close();
        return value;
    }

    public PreferencesRealm getPreferences() {
        PreferencesRealm data = pRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
        if (data == null) {
            synchronized (Preferences.class) {
                data = pRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
                if (data == null) {
                    pRealm.beginTransaction();
                    PreferencesRealm listObj = new PreferencesRealm();
                    data = pRealm.copyToRealmOrUpdate(listObj);
                    pRealm.commitTransaction();
                }
            }

        }
        return data;
    }

    public static final String FIELD_ID = "id";
    public static final String VALUE_ID = "SingleRecord";
}
