// Stand-in for the ironSource SDK (not served): LevelPlay ad units and demand-only instances answering on the main
// thread with a plain ad naming the network, or no fill (code 509) for an instance id or app key ending in "nofill".
// LevelPlay's demand prices its ads by the number that ends the app key ("levelplay_2.5": CPM 2.5), fills only at or
// above the ad unit's floor and reports the revenue of each shown ad to the impression data listeners.
package com.ironsource.mediationsdk;

import adwindow.AdWindow;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.n9_2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER, NATIVE_AD }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String appKey = "";
    private static final Map<AD_UNIT, WaterfallConfiguration> waterfalls = new EnumMap<>(AD_UNIT.class);
    private static final Set<ImpressionDataListener> impressionListeners = new CopyOnWriteArraySet<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static AdInfo interstitial;
    private static AdInfo rewarded;
    private static ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static ISDemandOnlyRewardedVideoListener demandOnlyRewardedListener;
    private static final Set<String> readyInterstitials = new HashSet<>();
    private static final Set<String> readyRewarded = new HashSet<>();
    private static final Map<String, ISDemandOnlyBannerLayout> demandOnlyBanners = new HashMap<>();

    private IronSource() {
    }

    public static void init(Context context, String appKey, InitializationListener listener) {
        IronSource.appKey = appKey == null ? "" : appKey;
        // Always reports success on the next main-thread turn without contacting any server or
        // checking the key, unlike ironSource, which fetches its configuration before it is ready.
        MAIN.post(listener::onInitializationComplete);
    }

    public static boolean noFill(String id) {
        return id == null || id.endsWith("nofill");
    }

    public static IronSourceError noFillError(String id) {
        return new IronSourceError(509, "No ads to show for " + id);
    }

    /** A plain ad naming the network; a tap on it is a click. */
    public static View plainAd(Context context, Runnable onClick) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("ironSource");
        text.setOnClickListener(v -> onClick.run());
        return text;
    }

    private static void showWindow(Activity activity, Runnable onClick, Runnable onDismiss) {
        AdWindow.show(activity, plainAd(activity, onClick), d -> onDismiss.run());
    }

    // LevelPlay ad units

    public static void setWaterfallConfiguration(WaterfallConfiguration configuration, AD_UNIT adUnit) {
        synchronized (waterfalls) {
            waterfalls.put(adUnit, configuration);
        }
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    static void reportImpression(AdInfo info) {
        for (ImpressionDataListener listener : impressionListeners) {
            listener.onImpressionSuccess(new ImpressionData(info));
        }
    }

    /** The demand's answer for the ad unit: an ad priced by the app key, or no fill below the floor. */
    private static void loadAdUnit(AD_UNIT adUnit, Consumer<AdInfo> loaded, Consumer<IronSourceError> failed) {
        MAIN.post(() -> {
            String key = appKey;
            Double cpm = null;
            try {
                // Unlike ironSource, whose fill and price come from its network, here both come
                // from the app key: "levelplay_2.5" parses to CPM 2.5, reported as revenue 0.0025
                // per impression, and a floor of 3 for the ad unit turns it into no fill; a key
                // with no number after its last underscore, such as "abc", gives a null revenue
                // and skips the floor check.
                cpm = Double.parseDouble(key.substring(key.lastIndexOf('_') + 1));
            } catch (NumberFormatException ignored) {
                // No price in the app key: the network keeps the revenue hidden.
            }
            WaterfallConfiguration waterfall;
            synchronized (waterfalls) {
                waterfall = waterfalls.get(adUnit);
            }
            if (noFill(key) || (cpm != null && waterfall != null && cpm < waterfall.floor)) {
                failed.accept(noFillError(adUnit.name()));
                return;
            }
            String unit = adUnit.name().toLowerCase(Locale.ROOT);
            loaded.accept(new AdInfo(unit, "ironSource", unit, cpm == null ? null : cpm / 1000.0));
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        loadAdUnit(AD_UNIT.BANNER, info -> {
            if (banner.listener == null) return;
            banner.removeAllViews();
            banner.addView(plainAd(banner.getContext(), () -> {
                if (banner.listener != null) banner.listener.onAdClicked(info);
            }));
            banner.loaded = info;
            banner.listener.onAdLoaded(info);
        }, error -> {
            if (banner.listener != null) banner.listener.onAdLoadFailed(error);
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        loadAdUnit(AD_UNIT.INTERSTITIAL, info -> {
            interstitial = info;
            if (interstitialListener != null) interstitialListener.onAdReady(info);
        }, error -> {
            if (interstitialListener != null) interstitialListener.onAdLoadFailed(error);
        });
    }

    public static boolean isInterstitialReady() {
        return interstitial != null;
    }

    public static void showInterstitial(Activity activity) {
        AdInfo info = interstitial;
        LevelPlayInterstitialListener listener = interstitialListener;
        interstitial = null;
        if (info == null) {
            if (listener != null) listener.onAdShowFailed(noFillError("interstitial"), null);
            return;
        }
        showWindow(activity, () -> listener.onAdClicked(info), () -> listener.onAdClosed(info));
        listener.onAdOpened(info);
        listener.onAdShowSucceeded(info);
        reportImpression(info);
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        loadAdUnit(AD_UNIT.REWARDED_VIDEO, info -> {
            rewarded = info;
            if (rewardedListener != null) rewardedListener.onAdReady(info);
        }, error -> {
            if (rewardedListener != null) rewardedListener.onAdLoadFailed(error);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewarded != null;
    }

    public static void showRewardedVideo(Activity activity) {
        AdInfo info = rewarded;
        LevelPlayRewardedVideoManualListener listener = rewardedListener;
        rewarded = null;
        if (info == null) {
            if (listener != null) listener.onAdShowFailed(noFillError("rewarded video"), null);
            return;
        }
        Placement placement = new Placement(new n9_2("DefaultRewardedVideo"));
        showWindow(activity, () -> listener.onAdClicked(placement, info), () -> {
            // Here the reward always comes on dismissal, just before the close; ironSource does
            // not promise this order, so callers should cope with the reward arriving after
            // onAdClosed.
            listener.onAdRewarded(placement, info);
            listener.onAdClosed(info);
        });
        listener.onAdOpened(info);
        reportImpression(info);
    }

    // Demand-only instances

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        synchronized (demandOnlyBanners) {
            demandOnlyBanners.put(instanceId, banner);
        }
        MAIN.post(() -> banner.load(instanceId));
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        ISDemandOnlyBannerLayout banner;
        synchronized (demandOnlyBanners) {
            banner = demandOnlyBanners.remove(instanceId);
        }
        if (banner != null) MAIN.post(banner::destroy);
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
            // Fill here depends only on whether the instance id ends in "nofill", unlike
            // ironSource, which asks its network for each instance.
            if (noFill(instanceId)) {
                if (listener != null) listener.onInterstitialAdLoadFailed(instanceId, noFillError(instanceId));
                return;
            }
            synchronized (readyInterstitials) {
                readyInterstitials.add(instanceId);
            }
            if (listener != null) listener.onInterstitialAdReady(instanceId);
        });
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        synchronized (readyInterstitials) {
            return readyInterstitials.contains(instanceId);
        }
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener listener = demandOnlyInterstitialListener;
        Activity activity = ContextProvider.getInstance().getCurrentActiveActivity();
        boolean ready;
        synchronized (readyInterstitials) {
            ready = readyInterstitials.remove(instanceId);
        }
        if (!ready || activity == null) {
            listener.onInterstitialAdShowFailed(instanceId, noFillError(instanceId));
            return;
        }
        showWindow(activity, () -> listener.onInterstitialAdClicked(instanceId),
                () -> listener.onInterstitialAdClosed(instanceId));
        listener.onInterstitialAdOpened(instanceId);
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        demandOnlyRewardedListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyRewardedVideoListener listener = demandOnlyRewardedListener;
            if (noFill(instanceId)) {
                if (listener != null) listener.onRewardedVideoAdLoadFailed(instanceId, noFillError(instanceId));
                return;
            }
            synchronized (readyRewarded) {
                readyRewarded.add(instanceId);
            }
            if (listener != null) listener.onRewardedVideoAdLoadSuccess(instanceId);
        });
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        synchronized (readyRewarded) {
            return readyRewarded.contains(instanceId);
        }
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        ISDemandOnlyRewardedVideoListener listener = demandOnlyRewardedListener;
        Activity activity = ContextProvider.getInstance().getCurrentActiveActivity();
        boolean ready;
        synchronized (readyRewarded) {
            ready = readyRewarded.remove(instanceId);
        }
        if (!ready || activity == null) {
            listener.onRewardedVideoAdShowFailed(instanceId, noFillError(instanceId));
            return;
        }
        showWindow(activity, () -> listener.onRewardedVideoAdClicked(instanceId), () -> {
            listener.onRewardedVideoAdRewarded(instanceId);
            listener.onRewardedVideoAdClosed(instanceId);
        });
        listener.onRewardedVideoAdOpened(instanceId);
    }
}
