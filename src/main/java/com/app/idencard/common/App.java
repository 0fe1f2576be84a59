package com.app.idencard.common;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.utils.AppUtils;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.io.File;
import java.util.Locale;

import io.realm.Realm;

/**
 * The Application: sets up Realm, OneSignal and the "channel" notification channel, holds the
 * connectivity listener and applies the app language.
 */
public class App extends Application {

    /**
     * Channel id the local reminder notifications are built with (FullCardFragment,
     * DisplayTeamInGroupFragment).
     */
    private static final String NOTIFICATION_CHANNEL_ID = "channel";

    private static App mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Every screen opens Realm.getDefaultInstance(), so the default configuration must be set
        // before the first activity is created.
        AppUtils.prepareRealm(this);

        // A tapped push notification opens the Recent tab: MainActivity reads
        // "isFromPushNotifications" in onCreate, so a fresh task is started.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        Intent intent = MainActivity.getIntent(App.this);
                        intent.putExtra("isFromPushNotifications", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                })
                .init();

        // Each screen sets itself as the connectivity listener when it resumes; this one receiver,
        // registered for the app's whole life, tells it when the network goes or comes back.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // From Android 8.0 a notification is shown only on a registered channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public static synchronized App getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor =
                getSharedPreferences(BaseActivity.MyPREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Clears the local data: every Realm row, every SharedPreferences file, and the files in the
     * cache and external files directories (QR codes, profile photos, company logos). The
     * directories themselves are kept.
     */
    public void deleteAppData() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.deleteAll();
                }
            });
        } finally {
            realm.close();
        }

        File prefsDirectory = new File(getApplicationInfo().dataDir, "shared_prefs");
        String[] prefsFiles = prefsDirectory.list();
        if (prefsFiles != null) {
            for (String prefsFile : prefsFiles) {
                if (prefsFile.endsWith(".xml")) {
                    String name = prefsFile.substring(0, prefsFile.length() - ".xml".length());
                    getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
                }
            }
        }

        deleteFiles(getCacheDir());
        deleteFiles(getExternalFilesDir(null));
    }

    private static void deleteFiles(File directory) {
        if (directory == null) {
            return;
        }
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFiles(child);
            } else {
                child.delete();
            }
        }
    }

    /**
     * Applies newLang to the context's resources and stores the resulting locale under
     * "LanguageID" in "MyPrefs", as BaseActivity does. When newLang is the default locale's
     * language the default locale (with its country) is kept.
     */
    public static void changeLang(Context context, String oldLang, String newLang) {
        if (context == null || newLang == null || newLang.isEmpty()) {
            return;
        }
        Locale locale = Locale.getDefault();
        if (!newLang.equals(locale.getLanguage())) {
            locale = new Locale(newLang);
            Locale.setDefault(locale);
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        SharedPreferences.Editor editor =
                context.getSharedPreferences(BaseActivity.MyPREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString("LanguageID", String.valueOf(locale));
        editor.commit();
    }
}
