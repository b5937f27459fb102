package com.velvovik.internal.services;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/**
 * Connection state. One built without an application has no connectivity and asks the current
 * SdkGlobals.networkState instead.
 */
public final class NetworkStateManager {

    private final ConnectivityManager connectivity;

    public NetworkStateManager(Application application, Handler handler) {
        connectivity = application == null ? null
                : (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ConnectivityManager getConnectivity() {
        return connectivity;
    }

    public boolean isConnected() {
        if (connectivity == null) {
            NetworkStateManager current = SdkGlobals.networkState;
            return current == this || current.connectivity == null || current.isConnected();
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
