/*
 * Holds an app's mediation settings as public fields that the config reader fills. prepare
 * replaces missing arrays with empty ones, so callers can read lengths without null checks. merge
 * fills gaps from another config.
 */
package com.velvovik.internal;

import com.velvovik.internal.mediation.MediationNetwork;

/**
 * The mediation config of an app (cached, from res/raw/cas_settings, or from ConfigRequest): the
 * networks in waterfall order, the floors of each network per format (a banner, b interstitial,
 * c rewarded; a negative floor leaves the network out), the AdMob app id and the app-open unit.
 */
public final class MediationConfig {
    /**
     * Each floor array is indexed like d: ConfigRequest builds them with one entry per network.
     */
    public float[] a = new float[0];
    public float[] b = new float[0];
    public float[] c = new float[0];
    public MediationNetwork[] d = new MediationNetwork[0];
    public String h;
    /** Use this config as it is: no request. */
    public boolean B;
    public boolean waterfallEnabled = true;
    public int endlessMode;
    public String appOpenUnitId;
    /** Read from the cache within its lifetime. */
    public transient boolean isActual;

    /** Settings read from resources may leave out the formats they have no floors for. */
    public void prepare() {
        if (a == null) a = new float[0];
        if (b == null) b = new float[0];
        if (c == null) c = new float[0];
        if (d == null) d = new MediationNetwork[0];
    }

    /** Takes over what the other config has and this one lacks. */
    public void merge(MediationConfig other) {
        if (h == null) h = other.h;
        if (appOpenUnitId == null) appOpenUnitId = other.appOpenUnitId;
        // endlessMode takes the larger of the two values, e.g. 0 and 2 give 2. Arrays, networks
        // and flags are never merged.
        endlessMode = Math.max(endlessMode, other.endlessMode);
    }
}
