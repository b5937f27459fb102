/*
 * Finishes the manager's start from the config it already holds. run fills an empty network list
 * with one MediationNetwork per network the adapters report, gives them all the same floor in the
 * three formats, logs the network count and hands the config to the manager.
 */
package com.velvovik.internal;

import android.content.Context;
import android.util.Log;

import com.velvovik.internal.impl.BannerManager;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.services.SdkGlobals;

import java.util.Arrays;

/**
 * Stand-in for the request to the ad service's config server, which cannot be had here: it
 * answers with the app's own settings (the config the manager read from its cache or
 * res/raw/cas_settings) and, where these name no networks, with the networks the app's adapters
 * serve, each at the same low floor for every format.
 */
public final class ConfigRequest implements Runnable {
    private final Context context;
    private final BannerManager manager;
    private String casId;

    public ConfigRequest(Context context, BannerManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void prepare(Context context, String casId, int adTypes, Object extras) {
        // Only the id is kept. It must be set before run, which uses it for every network and for
        // the log line.
        this.casId = casId;
    }

    @Override
    public void run() {
        MediationConfig config = manager.config;
        // A config that already names networks is passed on unchanged, floors included.
        if (config.d.length == 0) {
            String[] networks = SdkGlobals.networks.getNetworks();
            config.d = new MediationNetwork[networks.length];
            for (int i = 0; i < networks.length; i++) {
                config.d[i] = new MediationNetwork(networks[i], casId, 15);
            }
            // One array object is shared by a, b and c, so writing a floor for one format changes
            // it for the other two.
            float[] floors = new float[networks.length];
            Arrays.fill(floors, 0.001f);
            config.a = floors;
            config.b = floors;
            config.c = floors;
        }
        Log.println(Log.INFO, "CAS.AI", "Config of " + casId + ": " + config.d.length + " networks");
        manager.onInitialized(config, null);
    }
}
