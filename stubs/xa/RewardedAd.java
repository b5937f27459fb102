// Stand-in for the Vungle SDK (not served): a rewarded ad, rewarding when watched to its end (R8 package xa).
package xa;

import android.content.Context;

public class RewardedAd extends BaseFullscreenAd {
    private String userId;

    public RewardedAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setUserId(String userId) {
        // Only stored here, while the Vungle SDK sends it with server-to-server reward callbacks.
        this.userId = userId;
    }

    @Override
    protected void onCompleted(VungleAdListener target) {
        if (target instanceof RewardedAdListener) ((RewardedAdListener) target).onAdRewarded(this);
    }
}
