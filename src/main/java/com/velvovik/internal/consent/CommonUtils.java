/*
 * Static helpers: one picks the load timeout from the settings with a fallback, and the other
 * detaches a view so it can be added elsewhere.
 */
package com.velvovik.internal.consent;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velvovik.internal.impl.AdsSettings;

/** The load timeout and the removal of a view from its parent. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Milliseconds a load may take: the settings' value, else 50 s. */
    public static int getLoadingTimeoutMs(AdsSettings settings) {
        // Only a negative value falls back: -1 gives 50000, while 0 is used as it is.
        return settings.getTimeout >= 0 ? (int) settings.getTimeout : 50000;
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
