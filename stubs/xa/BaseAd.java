// Stand-in for the Vungle SDK (not served): an ad loaded on the main thread from the markup of a won bid
// (none: no fill, code 10001) (R8 package xa).
package xa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.VungleError;

public abstract class BaseAd {
    protected final Context context;
    protected final String placementId;
    protected VungleAdListener listener;
    private String creativeId;

    protected BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(VungleAdListener listener) {
        this.listener = listener;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            VungleAdListener target = listener;
            if (target == null) return;
            if (adMarkup == null || adMarkup.isEmpty()) {
                target.onAdFailedToLoad(this, new VungleError(10001, "No fill for " + placementId));
                return;
            }
            // The creative id is built here from the placement and a hash of the markup, while the
            // Vungle SDK takes it from the served ad.
            creativeId = placementId + "_" + Integer.toHexString(adMarkup.hashCode());
            onLoaded();
            target.onAdLoaded(this);
        });
    }

    /** The loaded ad takes its form (a view for banners). */
    protected void onLoaded() {
    }

    public String getCreativeId() {
        return creativeId;
    }

    public boolean canPlayAd() {
        return creativeId != null;
    }
}
