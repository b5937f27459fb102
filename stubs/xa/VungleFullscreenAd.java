// Stand-in for the Vungle SDK (not served): an interstitial (R8 package xa).
package xa;

import android.content.Context;

public class VungleFullscreenAd extends BaseFullscreenAd {
    public VungleFullscreenAd(Context context, String placementId) {
        super(context, placementId);
    }
}
