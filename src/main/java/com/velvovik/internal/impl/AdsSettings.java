/*
 * Holds SDK-wide ad settings where a negative int marks a value the app has not set; the getters
 * return defaults in that case.
 */
package com.velvovik.internal.impl;

import ads.core.AdsConfig;

import com.velvovik.internal.Loggable;

import java.util.HashSet;
import java.util.Set;

public final class AdsSettings implements AdsConfig, Loggable {
    public Set listeners;
    public AdsSettings() {
        this.timeout = -1;
        this.retryLimit = -1;
        this.getTimeout = -1L;
        this.maxRetries = -1;
        this.listeners = new HashSet();
    }

    /**
     * Unset or negative gives 30; 0 and above are returned as given.
     */
    public final int getTimeout() {
        int i = this.timeout;
        if (i < 0) {
            return 30;
        }
        return i;
    }
    public int timeout;
    public int retryLimit;

    /**
     * Negative gives 2, so FullscreenPresenter reloads after a show unless this is set to exactly
     * 5.
     */
    public final int getMaxRetries() {
        int i = this.maxRetries;
        return i < 0 ? 2 : i;
    }
    public long getTimeout;
    public int pendingCount;
    public int maxRetries;
    public Boolean consentAccepted;
    public int interstitialInterval = -1;
    public Set<String> testDeviceIDs = new HashSet<>();
    public boolean strict;
    /** Targeting the bidders send with their requests; unset unless the app sets it. */
    public String storeCategory;
    public String storeUrl;
    public Set<String> blockedCategories;
    public Set<String> blockedDomains;
    public Set<String> blockedApps;

    /**
     * Same value as getMaxRetries, including the default of 2.
     */
    public final int getLoadingMode() {
        return getMaxRetries();
    }

    public final boolean isStrict() {
        return strict;
    }

    /**
     * Reads the same strict flag as isStrict.
     */
    public final boolean isStaleAllowed() {
        return strict;
    }


    @Override
    public final String getLogTag() {
        return "AdsSettings";
    }
}
