// Stand-in for the Bigo Ads SDK (not served): a rewarded video, shown in a window naming the
// network; closing the window earns the reward.
package sg.bigo.ads.api;

import android.app.Activity;

public final class RewardVideoAd extends Ad {
    RewardVideoAd(String slotId) {
        super(slotId);
    }

    public void show(Activity activity) {
        showWindow(activity);
    }
}
