package com.app.idencard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * OneSignal's servers are outside and never reached from a test: each request the OneSignal library makes
 * fails as it does on a device without a network, and the library goes on as it does then. Set for every test
 * in robolectric.properties.
 */
@Implements(className = "com.onesignal.OneSignalRestClient", isInAndroidSdk = false)
public class OneSignalOffline {

    @Implementation
    protected static HttpURLConnection newHttpURLConnection(String url) throws IOException {
        throw new IOException("OneSignal's servers are out of reach: " + url);
    }
}
