/*
 * Collects what a banner manager needs: its id, format mask, mediation extras and a context
 * provider. build() then creates the manager, registers it globally and posts its initialization
 * to the worker thread together with this builder. The caller therefore gets the manager back
 * before it is initialized.
 */
package com.velvovik.internal.impl;

import android.app.Application;

import com.velvovik.internal.services.ContextService;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.sdk.base.AdThreads;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a manager: its id and formats, extras for the mediation and the context provider. The
 * manager initializes on the worker thread (ManagerActionTask action 1).
 */
public final class ManagerBuilderImpl {
    public final Map<String, String> extras = new HashMap<>();
    public ContextService provider;
    public String casId;
    public int adTypes;

    public ManagerBuilderImpl(Application application, String casId, int adTypes) {
        // Creating the ContextService registers it for the application's activity lifecycle
        // callbacks at once, so activities are tracked from the moment the builder exists.
        this.provider = new ContextService(application);
        this.casId = casId;
        this.adTypes = adTypes;
    }

    public BannerManager build() {
        BannerManager manager = new BannerManager(casId, adTypes);
        // The manager is registered before the init task is posted, so it is already known
        // globally when the worker runs action 1. The builder goes along so that the task can read
        // the id, extras and provider.
        SdkGlobals.addManager(manager);
        AdThreads.instance.postWorker(new ManagerActionTask(manager, (byte) 1, this));
        return manager;
    }
}
