// Stand-in for the Vungle SDK (not served): a full-screen ad, played as a window naming the network (R8 package xa).
package xa;

import adwindow.AdWindow;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.vungle.ads.VungleError;

public abstract class BaseFullscreenAd extends BaseAd {
    protected BaseFullscreenAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void play(Context activity) {
        VungleAdListener target = listener;
        if (target == null) return;
        if (!canPlayAd() || activity == null) {
            target.onAdFailedToPlay(this, new VungleError(10035, "Ad not ready"));
            return;
        }
        // A centred text label takes the place of the creative that the Vungle SDK plays.
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("Vungle");
        text.setOnClickListener(v -> target.onAdClicked(this));
        AdWindow.show(activity, text, d -> {
            onCompleted(target);
            target.onAdEnd(this);
        });
        target.onAdStart(this);
        target.onAdImpression(this);
    }

    /** The ad was watched to its end. */
    protected void onCompleted(VungleAdListener target) {
    }
}
