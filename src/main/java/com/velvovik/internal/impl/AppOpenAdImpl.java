/*
 * Loads an app-open ad through the network adapter registered as AdMob and relays its events to
 * the app's listener. The first load has no agent yet, so it keeps the listener and context and
 * initializes the adapter on the background thread with this object as controller. loadAd, given
 * the adapter, picks the unit id, creates the agent and starts the waiting load on the main
 * thread; later loads go straight to that agent. Any failure on the way reaches the waiting
 * listener once, through notifyInitFailed.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.util.Log;


import ads.core.AdError;
import ads.core.AdInfo;
import ads.core.AdListener;
import ads.core.MediationManager;
import ads.core.AdProvider;
import ads.core.LoadListener;
import ads.core.RewardedAdListener;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.adapters.admob.AppOpenAdapter;
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.internal.Loggable;
import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.internal.content.AdData;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.AppOpenAgent;
import com.velvovik.mediation.MediationAdapter;
import com.velvovik.mediation.WaterfallController;
import com.velvovik.sdk.base.AdThreads;

import registry.NetworkRegistry;

public final class AppOpenAdImpl extends AdProvider implements WaterfallController, RewardedAdListener, Loggable {
    /**
     * Created by loadAd and kept for later loads; isReady and load treat it as an AppOpenAdapter.
     */
    public AppOpenAgent adapterAd;
    public Context context;
    public boolean isLandscape;
    /**
     * The listener of a load still waiting for the agent; cleared when it is handed to the agent
     * or told of a failure.
     */
    public LoadListener initListener;
    public AdListener adListener;
    public final String managerId;
    public MediationManager manager;

    public AppOpenAdImpl(MediationManager manager) {
        this.managerId = manager.getNetworkName();
        this.manager = manager;
    }

    @Override
    public final boolean isReady() {
        AppOpenAgent ad = this.adapterAd;
        // Ready only when the agent exists and holds a non-null appOpenAd.
        return (ad == null || ((AppOpenAdapter) ad).appOpenAd == null) ? false : true;
    }

    @Override
    public final void onShowFailed(String location) {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onShowFailed(location);
        }
    }

    @Override
    public final void onRewardEarned(AdInfo adInfo) {
        // The reward is reported through AdData, so the listener sees the rescaled price and
        // network name. Listeners that are not a RewardedAdListener get nothing.
        AdData adData = new AdData(adInfo);
        SdkGlobals.reportImpression(adData, "AppOpen");
        AdListener adListener = this.adListener;
        RewardedAdListener rewardedListener = adListener instanceof RewardedAdListener
                ? (RewardedAdListener) adListener : null;
        if (rewardedListener != null) {
            rewardedListener.onRewardEarned(adData);
        }
    }

    @Override
    public final void loadAd(MediationAdapter mediationAdapter) {
        Context context = this.context;
        if (context == null) {
            context = SdkGlobals.contextService.getContext();
        }
        String unitId = null;
        // The context is dropped here so this object does not keep it past the load it was set
        // for.
        this.context = null;
        BannerManager bannerManager = this.manager instanceof BannerManager ? (BannerManager) this.manager : null;
        if (bannerManager == null) {
            NetworkRegistry registry = SdkGlobals.registry;
            bannerManager = SdkGlobals.findManager(this.managerId);
        }
        // Demo, or a known manager in test mode, uses the fixed unit id below. Otherwise the id
        // comes from the manager's config, or, without a manager, from cached settings and then
        // resources under its config key.
        boolean isDemo = Intrinsics.areEqual(this.managerId, "demo");
        if (!isDemo && !(bannerManager != null && SdkGlobals.testMode)) {
            if (bannerManager == null) {
                String key = ConsentUtils.configKey(this.managerId);
                MediationConfig config = BidMachineUtilsKt.readCachedSettings(context, key);
                if (config == null) {
                    config = BidMachineUtilsKt.readSettingsFromResources(context, key);
                }
                if (config != null) {
                    unitId = config.appOpenUnitId;
                }
            } else {
                unitId = bannerManager.config.appOpenUnitId;
            }
        } else {
            unitId = "ca-app-pub-3940256099942544/9257395921";
        }
        // A usable id is non-empty and contains a slash; anything else fails with error code 6.
        if (unitId != null && unitId.length() != 0 && unitId.indexOf('/') >= 0) {
            // An adapter that is not initialized, or does not provide the format, fails with error
            // code 0.
            if (!mediationAdapter.isInitialized()) {
                Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter initialization failed");
                notifyInitFailed(new AdError(0));
                return;
            }
            AppOpenAgent initAppOpenAd = mediationAdapter.initAppOpenAd(unitId, this);
            if (initAppOpenAd == null) {
                Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter not supported required format");
                notifyInitFailed(new AdError(0));
                return;
            }
            NetworkRegistry registry = SdkGlobals.registry;
            this.adapterAd = initAppOpenAd;
            final Context loadContext = context;
            // The waiting listener is taken and cleared on the main thread right before the load,
            // so only that load receives it.
            AdThreads.instance.runOnMainThread(() -> {
                // The waiting load goes on through the new agent.
                LoadListener listener = this.initListener;
                this.initListener = null;
                ((AppOpenAdapter) initAppOpenAd).load(loadContext, this.isLandscape, listener);
            });
            return;
        }
        notifyInitFailed(new AdError(6));
    }

    @Override
    public final void onAdShown(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "ad");
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdShown(adInfo);
        }
    }

    @Override
    public final void load(Context context, boolean isLandscape, LoadListener loadListener) {
        this.context = context;
        this.isLandscape = isLandscape;
        AppOpenAgent ad = this.adapterAd;
        // With an agent the load goes straight to it, and any listener still waiting from an
        // earlier call is cleared without being notified.
        if (ad != null) {
            NetworkRegistry registry = SdkGlobals.registry;
            ((AppOpenAdapter) ad).load(context, isLandscape, loadListener);
            this.initListener = null;
            return;
        }
        // A second load before the agent exists replaces the waiting listener, so only the latest
        // caller hears the result.
        this.initListener = loadListener;
        AdThreads threads = AdThreads.instance;
        Runnable initTask = () -> {
            // The AdMob adapter initializes, then loadAd(adapter) makes the agent.
            MediationAdapter adapter = SdkGlobals.networks.findAdapter("AdMob");
            if (adapter == null) {
                Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter not found");
                notifyInitFailed(new AdError(0));
            } else {
                adapter.initialize(this);
            }
        };
        AdThreads.backgroundHandler.post(initTask);
    }

    /**
     * Does nothing when no load is waiting. It clears the listener before posting, so each waiting
     * listener gets at most one failure, delivered on the main thread.
     */
    public final void notifyInitFailed(AdError error) {
        LoadListener listener = this.initListener;
        if (listener != null) {
            this.initListener = null;
            AdThreads.instance.runOnMainThread(() -> listener.onAdLoadFailed(error));
        }
    }

    @Override
    public final void onClicked() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onClicked();
        }
    }

    @Override
    public final void onClosed() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onClosed();
        }
    }

    @Override
    public final String getLogTag() {
        return "AppOpenAd";
    }

    @Override
    public final void onComplete() {
    }
}
