/*
 * Holds the analytics settings. logEvent only writes the event name and bundle to the debug log
 * under the CAS.AI tag.
 */
package com.velvovik.internal.services;

import android.os.Bundle;
import android.util.Log;

/**
 * Which ad events go to the app's analytics (flags, eventMask) and at what price factor.
 */
public class AnalyticsService {
    public int flags;
    public int eventMask;
    public float priceFactor = 1.0f;

    public void logEvent(String name, Bundle data) {
        Log.println(Log.DEBUG, "CAS.AI", "Analytics " + name + ": " + data);
    }
}
