/*
 * Derives a manager's config key from its casId and maps a banner size to one bit flag.
 */
package com.velvovik.internal.consent;

import com.velvovik.internal.impl.BannerManager;

import ads.core.AdSize2;

/** The config key of a manager and the bit of a banner size in the saved sizes. */
public final class Platform {

    private Platform() {
    }

    public static String cacheKey(BannerManager manager) {
        return ConsentUtils.configKey(manager.casId);
    }

    public static int adSizeForPref(AdSize2 size) {
        // Adaptive is checked first; any fit besides rectangle or leaderboard gives 1.
        if (size.isAdaptive()) return 8;
        AdSize2 fit = size.findBestFit();
        if (AdSize2.RECTANGLE.equals(fit)) return 4;
        if (AdSize2.LEADERBOARD.equals(fit)) return 2;
        return 1;
    }
}
