/*
 * Initialises Realm and installs a default configuration that deletes the database instead of
 * migrating when the schema changes; the configuration is kept for later lookup.
 */
package com.app.idencard.utils;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AppUtils {

    private static RealmConfiguration config;

    public static void prepareRealm(Context context) {
        Realm.init(context);
        config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
        Log.i("AppUtils_Realm", "initalized the realm ");
    }

    /**
     * Null until prepareRealm runs.
     */
    public static RealmConfiguration getRealmConfig() {
        return config;
    }
}
