/*
 * Holds the mediation's shared singletons as static fields, several under more than one name that
 * point at the same object, so any caller reaches settings, services and the adapter registry
 * without passing them around. Banner managers register here weakly and are found again by id.
 * Tasks that would run while the app is paused are parked and handed to the worker thread on
 * resume. Each impression raises counters kept both in memory and in shared preferences, and may
 * also be sent to analytics.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.internal.content.AdData;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.internal.impl.BannerManager;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ads.core.MediationManager;
import registry.NetworkRegistry;

/**
 * The mediation's process-wide state: settings, services, the adapter registry and the managers.
 * ServiceLocator, AdsGlobals, AdsSdk, SettingsHolder and AdsEntryPoint name the same statics.
 */
public class SdkGlobals {

    public static final AdsSettings settings = new AdsSettings();
    /**
     * This is the same object as settings, so a change through either name is seen through both.
     */
    public static final AdsSettings policy = settings;

    public static ContextService contextService = new ContextService(null);
    /**
     * setProvider reassigns this together with contextService; assigning only one of them leaves
     * the two names pointing at different providers.
     */
    public static ContextService platform = contextService;

    public static final NetworkRegistry networks = new NetworkRegistry();
    public static final NetworkRegistry networkRegistry = networks;
    public static final NetworkRegistry registry = networks;
    public static final NetworkRegistry adapterRegistry = networks;

    /**
     * This is a distinct object from network, and it is not final; only connection aliases
     * network.
     */
    public static NetworkStateManager networkState = new NetworkStateManager(null, null);
    public static final NetworkStateManager network = new NetworkStateManager(null, null);
    public static final NetworkStateManager connection = network;

    public static final AnalyticsTracker analytics = new AnalyticsTracker();
    public static final PrivacyInfo privacyInfo = new PrivacyInfo();
    public static final PrivacySettings privacy = new PrivacySettings();
    public static final ConsentSettings consent = new ConsentSettings();
    public static final ConsentSettings consentHandler = consent;
    public static final DeviceService deviceService = new DeviceService();
    public static final SettingsStore settingsStore = new SettingsStore();
    public static final Object[] adTypeTrackers = {new Object(), new Object(), new Object(), new Object(), new Object()};
    public static AppResumeTracker resumeTracker;
    public static AdCallbackWrapper adCallback;
    public static final Map<String, String> mediationExtras = new HashMap<>();
    /**
     * Formats with six fixed decimals, e.g. 0.0025 becomes 0.002500, using the decimal separator
     * of the default locale.
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("0.000000");

    public static boolean initialized;
    public static boolean testMode;
    public static boolean testDevice;
    /** The app's id of the user, handed to networks that reward; empty when the app gives none. */
    public static String userId = "";
    public static long prefTimestamp;
    public static int impressionDepth;
    public static long impressionRevenue;
    public static long impressionRevenueBundle;

    /** The last manager built, read by the banner view when none was set on it. */
    public static MediationManager manager;
    /** Whether the last manager built has a full-screen ad ready. */
    public static ads.core.Status status;
    /**
     * Weak references let a listed banner manager be collected; findManager prunes the cleared
     * entries.
     */
    private static final List<WeakReference<BannerManager>> managers = new ArrayList<>();

    /** Runs postponed while the app is in background, started again on the next activity start. */
    private static final List<Runnable> pausedTasks = new ArrayList<>();

    /**
     * Keeps contextService and platform pointing at the same provider.
     */
    public static void setProvider(ContextService provider) {
        contextService = provider;
        platform = provider;
    }

    public static synchronized void addManager(BannerManager value) {
        managers.add(new WeakReference<>(value));
        // The newest manager becomes both manager and status, so these two fields always follow
        // the last registration.
        manager = value;
        status = value;
    }

    /**
     * Synchronized with addManager, so the list never changes during a scan. It scans in insertion
     * order, removes collected entries as it goes, and returns the first manager whose casId
     * matches, or null.
     */
    public static synchronized BannerManager findManager(String id) {
        for (Iterator<WeakReference<BannerManager>> it = managers.iterator(); it.hasNext(); ) {
            BannerManager item = it.next().get();
            if (item == null) {
                it.remove();
            } else if (item.casId.equals(id)) {
                return item;
            }
        }
        return null;
    }

    public static SharedPreferences getSharedPrefs() {
        return BidMachineUtilsKt.getAdsPreferences(contextService.getContext());
    }

    /**
     * Returns null when the key was never put.
     */
    public static String getStoredValue(String key) {
        return mediationExtras.get(key);
    }

    public static boolean isPaused() {
        return contextService.isPaused();
    }

    public static boolean isAppPaused() {
        return contextService.isPaused();
    }

    /** True while the app is paused: the task then runs again when an activity starts. */
    public static boolean shouldStop(Runnable task) {
        // While the app is running, the task is told to go on now.
        if (!contextService.isPaused()) return false;
        synchronized (pausedTasks) {
            // The same task is queued only once, however often it asks while the app is paused.
            if (!pausedTasks.contains(task)) pausedTasks.add(task);
        }
        return true;
    }

    /**
     * Delegates to shouldStop, so asking also queues the task while the app is paused.
     */
    public static boolean isInactive(Runnable task) {
        return shouldStop(task);
    }

    /**
     * Copies and clears the queue under the lock, then posts the tasks outside it. A task that
     * finds the app paused again can therefore queue itself without waiting on the lock.
     */
    static void onAppResumed() {
        List<Runnable> tasks;
        synchronized (pausedTasks) {
            tasks = new ArrayList<>(pausedTasks);
            pausedTasks.clear();
        }
        for (Runnable task : tasks) {
            com.velvovik.sdk.base.AdThreads.instance.postWorker(task);
        }
    }

    /** Milliseconds before the next banner may be shown; banners have no wait of their own. */
    public static int getBannerDelay() {
        return SdkState.getMinDelay();
    }

    public static void trackImpression(AdData info, String format) {
        impressionDepth++;
        // Revenue is kept as a long in thousandths: a price of 2.5 adds Math.round(2500.0) = 2500
        // to both totals.
        impressionRevenue += Math.round(info.getPrice() * 1000.0);
        impressionRevenueBundle += Math.round(info.getPrice() * 1000.0);
        // If saving fails, the error is logged and the in-memory counters stay raised.
        try {
            SharedPreferences.Editor editor = getSharedPrefs().edit();
            editor.putInt("prefs_impression_depth", impressionDepth);
            editor.putLong("prefs_impression_revenue", impressionRevenue);
            editor.putLong("impression_revenue_bundle", impressionRevenueBundle);
            editor.apply();
        } catch (Throwable e) {
            android.util.Log.e("CAS.AI", "Save impression: " + e.getClass().getName(), e);
        }
        // The event is sent only when bit 0x20 of the analytics flags is set.
        if ((analytics.flags & 0x20) == 0x20) {
            Bundle bundle = new Bundle();
            bundle.putString("ad", format);
            bundle.putString("network", info.getNetwork());
            // Sends the price divided by 1000, so a price of 2.5 is sent as 0.0025.
            bundle.putDouble("value", info.getPrice() / 1000.0);
            analytics.logEvent("CAS_Impression", bundle);
        }
    }

    public static void reportImpression(AdData info, String format) {
        trackImpression(info, format);
    }
}
