/*
 * Turns connectivity broadcasts into one boolean for a single shared listener. App registers this
 * receiver for CONNECTIVITY_ACTION, and screens install themselves through
 * App.setConnectivityListener. On each broadcast, onReceive calls isConnected, which reads the
 * active network through App's instance.
 */
package com.app.idencard.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the listener that App holds (set through App.setConnectivityListener) whether the device
 * is connected whenever a broadcast it was registered for arrives.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and package-visible so App can set it. One listener is held at a time, so each new
     * one replaces the last. While it is null, broadcasts are ignored.
     */
    static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    /**
     * Can be called without any broadcast, but App.onCreate must have run first because it goes
     * through App.getInstance. A connecting network counts as connected; no manager or no active
     * network gives false.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
