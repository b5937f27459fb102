// Stand-in for the Bigo Ads SDK (not served): an interstitial, shown in a window naming the network.
package sg.bigo.ads.api;

import android.app.Activity;

public final class InterstitialAd extends Ad {
    InterstitialAd(String slotId) {
        super(slotId);
    }

    public void show(Activity activity) {
        showWindow(activity);
    }
}
