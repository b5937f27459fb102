// Stand-in for the ironSource SDK (not served): a native ad: placement name, placement, load listener, manager and whether it started.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.l9_2;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LevelPlayNativeAd {
    public final String a;
    public Placement b;
    public NativeAdLoadListener c;
    public l9_2 d;
    public final AtomicBoolean g = new AtomicBoolean(false);

    public LevelPlayNativeAd(String placementName, NativeAdLoadListener listener) {
        this.a = placementName;
        this.c = listener;
    }
}
