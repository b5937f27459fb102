// Stand-in for the ironSource SDK (not served): the native ad manager (R8 name l9_2): remembers the ad and the placement it loads.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public class l9_2 {
    public LevelPlayNativeAd ad;
    public Placement loading;

    public void a(LevelPlayNativeAd ad) {
        this.ad = ad;
    }

    public void a(Placement placement) {
        this.loading = placement;
    }
}
