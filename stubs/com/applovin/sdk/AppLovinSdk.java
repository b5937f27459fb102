// Stand-in for the AppLovin SDK: one SDK per key; initializes at once and serves ads through its ad service.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.n_2;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static final String VERSION = "12.1.0";

    private static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();

    private final AppLovinSdkSettings settings;
    private final n_2 core = new n_2();
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private final AppLovinAdService adService = new AppLovinAdService(this);
    private String mediationProvider;
    private String pluginVersion;
    private String userIdentifier;
    boolean initialized;

    private AppLovinSdk(AppLovinSdkSettings settings, Context context) {
        this.settings = settings;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = INSTANCES.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(settings, context);
            INSTANCES.put(sdkKey, sdk);
        }
        return sdk;
    }

    /**
     * Unlike the SDK, this fetches nothing: on the next main-looper turn it marks the SDK
     * initialized and always hands the listener an empty configuration, and ad loads before that
     * turn fail.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void setPluginVersion(String version) {
        pluginVersion = version;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    public void setUserIdentifier(String id) {
        userIdentifier = id;
    }

    /** The SDK's core object (R8 name a()). */
    public n_2 a() {
        return core;
    }
}
