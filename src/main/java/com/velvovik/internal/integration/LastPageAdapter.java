/*
 * Pairs an activity with a banner manager. getContent asks the manager for its test ad assets on
 * every call, and DSPAgent hands them to its agent.
 */
package com.velvovik.internal.integration;

import android.app.Activity;

import com.velvovik.internal.impl.BannerManager;

import ads.core.NativeAdAssets;

/** The test ad of a manager for the activity it shows in. */
public final class LastPageAdapter {
    public final Activity activity;
    public final BannerManager manager;

    public LastPageAdapter(Activity activity, BannerManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    public NativeAdAssets getContent() {
        return manager.getTestAdContent();
    }
}
