/*
 * Keeps the global callback together with the manager that installed it, plus a mutable disabled
 * flag.
 */
package com.velvovik.internal.services;

import com.velvovik.internal.impl.BannerManager;

import ads.AdCallback;

/** The app's global ad callback with the manager that set it. */
public final class AdCallbackWrapper {
    public final BannerManager manager;
    public final AdCallback callback;
    public boolean disabled;

    public AdCallbackWrapper(BannerManager manager, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public BannerManager getManager() {
        return manager;
    }
}
