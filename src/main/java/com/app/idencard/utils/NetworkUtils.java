/*
 * Answers false whenever the context or connectivity service is missing, otherwise asks the system
 * for its active network.
 */
package com.app.idencard.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means none exists; one that exists may still be connecting.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
