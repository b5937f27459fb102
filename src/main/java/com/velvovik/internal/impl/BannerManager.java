/*
 * Holds the mediation state of one app id. The constructor builds interstitial and rewarded units
 * with empty floors; onInitialized swaps in the loaded config and rebuilds every unit with that
 * config's floor arrays, then notifies on the main thread. Loads are queued as ManagerActionTask
 * objects on the worker thread, and shows on the main thread with a FullscreenPresenter wrapping
 * the unit and listener. The adTypes bitmask decides which full-screen formats refresh loads and
 * what isSupported reports, and every unit links back to this manager.
 */
package com.velvovik.internal.impl;

import android.app.Activity;

import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.content.FullscreenPresenter;
import com.velvovik.internal.mediation.MediationCandidate;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.base.CancellableTask;
import com.velvovik.sdk.base.MostRecentList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.AdLoadCallback;
import ads.core.AdListener;
import ads.core.MediationManager;
import ads.core.InitResult;
import ads.core.AdSize2;
import ads.core.AdType;
import ads.core.LoadResultListener;
import ads.core.NativeAdAssets;

/**
 * The mediation manager of one app id: its config, one unit per full-screen format and one per
 * banner size, and the listeners of its initialization and loads. Its work runs as
 * ManagerActionTask actions on the worker thread.
 */
public final class BannerManager implements MediationManager, ads.core.Status {

    /** Settings of this manager's requests. */
    public static final class Settings {
        public String waterfallId;
    }

    public final String casId;
    /**
     * Bitmask of AdType.toFlag values; isEnabled tests one flag against it, so 0 disables every
     * format.
     */
    public volatile int adTypes;
    /**
     * Starts as an empty MediationConfig so the constructor's units have a config; onInitialized
     * replaces it only with a non-null result.
     */
    public MediationConfig config = new MediationConfig();
    public volatile boolean configLoaded;
    public volatile boolean initialized;
    public String initError;
    public final Settings settings = new Settings();
    public final MostRecentList<AdLoadCallback> listeners = new MostRecentList<>();
    public final MostRecentList<LoadResultListener> initListeners = new MostRecentList<>();
    /**
     * ConcurrentHashMap entries support setValue, which onInitialized uses to swap each candidate
     * in place while iterating.
     */
    public final Map<AdSize2, MediationCandidate> banners = new ConcurrentHashMap<>();
    public MediationUnit interstitial;
    public MediationUnit rewarded;
    /** Refreshes the units on a timer instead of waiting for the next load (none by default). */
    public CancellableTask autoRefresh;
    public NativeAdAssets nativeAssets;

    public BannerManager(String casId, int adTypes) {
        this.casId = casId;
        this.adTypes = adTypes;
        interstitial = newUnit(AdType.Interstitial, new float[0]);
        rewarded = newUnit(AdType.Rewarded, new float[0]);
    }

    private MediationUnit newUnit(AdType type, float[] floors) {
        // Each new unit is linked back to this manager through its manager field before it is
        // returned.
        MediationUnit unit = new MediationUnit(type, config, floors, null);
        unit.manager = this;
        return unit;
    }

    public NativeAdAssets getTestAdContent() {
        return nativeAssets;
    }

    public void setTestAdContent(NativeAdAssets content) {
        nativeAssets = content;
    }

    public void setLastPageContent(NativeAdAssets content) {
        nativeAssets = content;
    }

    public boolean isEnabled(AdType type) {
        return (adTypes & type.toFlag()) != 0;
    }

    public InitResult getInitResult() {
        // Builds a fresh snapshot on each call; before onInitialized it reports not initialized
        // with a null error.
        return new InitResult(initError, this, casId, initialized);
    }

    /**
     * The config is in (or failed with error): the units are made again with their floors and
     * load; the init listeners hear the result on the main thread.
     */
    public void onInitialized(MediationConfig loaded, String error) {
        // A null config keeps the previous one, yet the units are still rebuilt and both flags
        // still set, so a failed load counts as initialized and carries initError.
        if (loaded != null) {
            config = loaded;
        }
        initError = error;
        configLoaded = true;
        initialized = true;
        // Floors come from config fields b for the interstitial, c for the rewarded unit and a for
        // every banner.
        interstitial = interstitial.recreate(config, config.b);
        rewarded = rewarded.recreate(config, config.c);
        for (Map.Entry<AdSize2, MediationCandidate> entry : banners.entrySet()) {
            entry.setValue((MediationCandidate) entry.getValue().recreate(config, config.a));
        }
        // The task is built only after all units are rebuilt, and its call method runs on the main
        // thread through postMain.
        final ManagerActionTask task = new ManagerActionTask(this, (byte) 15, null);
        AdThreads.instance.postMain(task::call);
    }

    /** Loads every enabled unit again. */
    public void refresh() {
        // Banners load regardless of the format flags; only the two full-screen units are gated by
        // isEnabled.
        for (MediationCandidate banner : banners.values()) {
            banner.load();
        }
        if (isEnabled(AdType.Interstitial)) interstitial.load();
        if (isEnabled(AdType.Rewarded)) rewarded.load();
    }

    /** The interstitial has an ad to show. */
    public boolean isReady() {
        return interstitial.state == 1;
    }

    @Override
    public boolean isActive() {
        // Mirrors the interstitial only; the rewarded and banner units do not affect it.
        return isReady();
    }

    public void loadInterstitial() {
        // Returns at once; the load itself runs when the worker thread takes the task.
        AdThreads.instance.postWorker(new ManagerActionTask(this, (byte) 2, null));
    }

    public void loadRewarded() {
        AdThreads.instance.postWorker(new ManagerActionTask(this, (byte) 3, null));
    }

    public void showRewarded(Activity activity, AdListener listener) {
        // The presenter captures the rewarded unit at call time, so a rebuild by onInitialized
        // before the task runs does not redirect this show.
        AdThreads.instance.postMain(new ManagerActionTask(this, (byte) 4,
                new FullscreenPresenter(rewarded, listener), activity));
    }

    @Override
    public boolean isSupported(AdType adType) {
        return isEnabled(adType);
    }

    @Override
    public String getNetworkName() {
        return casId;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /** Shows the interstitial in the activity. */
    @Override
    public void show(Activity activity, AdListener listener) {
        // Same path as showRewarded, with the interstitial unit captured when show is called.
        AdThreads.instance.postMain(new ManagerActionTask(this, (byte) 4,
                new FullscreenPresenter(interstitial, listener), activity));
    }
}
