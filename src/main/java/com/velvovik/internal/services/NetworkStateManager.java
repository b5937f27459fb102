/*
 * An instance with a ConnectivityManager answers from the active network. One without it defers to
 * SdkGlobals.networkState; when that is itself, or also lacks connectivity, it assumes it is
 * connected and reports type 0.
 */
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
            // current == this stops the lookup from calling itself. When no instance has
            // connectivity, the result is true, so requests are still attempted.
            return current == this || current.connectivity == null || current.isConnected();
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The OpenRTB connection type: 1 ethernet, 2 wifi, 3 cellular, 0 unknown. */
    public int getConnectionType() {
        if (connectivity == null) {
            NetworkStateManager current = SdkGlobals.networkState;
            // The same deferral as in isConnected, with 0 when no instance can tell.
            return current == this || current.connectivity == null ? 0 : current.getConnectionType();
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network gives 0, the same value as an unknown type.
        if (info == null) return 0;
        switch (info.getType()) {
            // Any type other than these three, such as VPN or Bluetooth, maps to 0.
            case ConnectivityManager.TYPE_ETHERNET: return 1;
            case ConnectivityManager.TYPE_WIFI: return 2;
            case ConnectivityManager.TYPE_MOBILE: return 3;
            default: return 0;
        }
    }
}
