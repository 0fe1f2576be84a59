/*
 * Base activity for the app's screens. On create it paints a white status bar with dark icons,
 * opens the default Realm for the activity's lifetime, and saves the current locale under
 * "LanguageID" in the "MyPrefs" shared preferences. While the activity is resumed it holds one
 * registered ConnectivityReceiver, added in onResume and removed in onPause. getPreferences
 * returns the single PreferencesRealm record from baseRealm, creating it on first use, so
 * subclasses may call it only between onCreate and onDestroy.
 */
package com.app.idencard;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;

@SuppressWarnings("ALL")
public class BaseActivity extends AppCompatActivity {

    /**
     * Field and value that pick out the one preferences record that getPreferences reads or
     * creates.
     */
    private static final String FIELD_ID = "id";
    private static final String VALUE_ID = "SingleRecord";
    /**
     * Opened in onCreate and closed in onDestroy; any object read from it is usable only between
     * those two calls.
     */
    protected Realm baseRealm;

    private PreferencesRealm preferencesRealm;

    private SharedPreferences permissionStatus;

    public static final String MyPREFERENCES = "MyPrefs";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changeStatusBarColor();
        // This must run before any subclass calls getPreferences, which queries this instance.
        baseRealm = Realm.getDefaultInstance();

        SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Stores Locale.toString(), for example "en_US", and commit writes it synchronously before
        // onCreate returns.
        editor.putString("LanguageID",String.valueOf(getResources().getConfiguration().locale));
        editor.commit();
    }
   private ConnectivityReceiver myReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            IntentFilter intentFilter = new IntentFilter();
            // The action is the package name joined directly to the locale-change action string,
            // so only broadcasts with that exact combined action reach the receiver.
            intentFilter.addAction(getPackageName() + "android.intent.action.LOCALE_CHANGED");
            // A new receiver is made on each resume, and the field keeps only the latest one,
            // which is the one onPause unregisters.
            myReceiver = new ConnectivityReceiver();
            registerReceiver(myReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // setStatusBarColor has no visible effect unless the window draws its own system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            // On a white bar the status icons are switched to dark so they stay visible.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    private ConnectivityReceiver networkStateReceiver;

    /**
     * Releases the receiver that onResume registered, so each resume holds exactly one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // This throws if onResume failed to register the receiver; the catch logs it so the
            // pause still completes.
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call, PreferencesRealm objects returned by getPreferences are no longer
        // usable.
        baseRealm.close();
    }

    protected PreferencesRealm getPreferences() {
        Log.i("BaseFragment","getPreferences");
        preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID)
                .findFirst();

        if (preferencesRealm == null) {
            synchronized (Preferences.class) {
                 // The lookup is repeated under the lock so the record is created only if it is
                 // still missing.
                 preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID)
                        .findFirst();
                if (preferencesRealm == null) {
                    // The returned object belongs to baseRealm, so it is valid only on this thread
                    // and only until onDestroy closes the Realm. Inside a caller's transaction the
                    // record is stored in that transaction, as a second one cannot begin.
                    if (baseRealm.isInTransaction()) {
                        preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                    } else {
                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                preferencesRealm = baseRealm
                                        .copyToRealmOrUpdate(new PreferencesRealm());
                            }
                        });
                    }

                }
            }

        }
        // This logs how many Realm instances are open for the app's configuration, on this thread
        // and across all threads.
        realmCounter();
        return preferencesRealm;
    }

    private void realmCounter(){
        Log.i("getLocalInstanceCount of Realm",String.valueOf(Realm.getLocalInstanceCount(AppUtils.getRealmConfig())));
        Log.i("getGlobalInstanceCount of Realm",String.valueOf(Realm.getGlobalInstanceCount(AppUtils.getRealmConfig())));
    }
}
