// Stand-in for the Bigo Ads SDK (not served): a loaded ad of a slot. Loads answer on the main thread,
// with no fill (code 1004) for a slot id that ends in "nofill"; a slot id that ends in a price (e.g.
// "inter_1.5") is a bidding slot, whose ad carries a bid at that price. An ad expires after an hour.
package sg.bigo.ads.api;

import adwindow.AdWindow;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern PRICE = Pattern.compile("_(\\d+(\\.\\d+)?)$");
    final String slotId;
    private final AdBid bid;
    private final long expiresAt = System.currentTimeMillis() + 3_600_000L;
    AdInteractionListener listener;

    Ad(String slotId) {
        this.slotId = slotId;
        Matcher price = PRICE.matcher(slotId);
        bid = price.find() ? new AdBid(slotId, Double.parseDouble(price.group(1))) : null;
    }

    /**
     * Answers from the slot id alone after one main-thread post, with no network request, whereas
     * the Bigo SDK fetches the ad from its servers; for example, "banner_2" gives an ad bidding
     * 2.0 and "banner_nofill" fails with 1004.
     */
    static void load(String slotId, AdLoadListener listener, Function<String, Ad> make) {
        MAIN.post(() -> {
            if (BigoAdSdk.context == null) {
                listener.onError(new AdError(1000, "SDK not initialized"));
            } else if (slotId == null || slotId.endsWith("nofill")) {
                listener.onError(new AdError(1004, "No fill for " + slotId));
            } else {
                listener.onAdLoaded(make.apply(slotId));
            }
        });
    }

    public String getCreativeId() {
        return "creative_" + slotId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() > expiresAt;
    }

    public AdBid getBid() {
        return bid;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    TextView newAdView(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText("Bigo Ads");
        text.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        return text;
    }

    /** A full-screen ad shows in a window naming the network; closing the window closes the ad. */
    void showWindow(Activity activity) {
        AdInteractionListener target = listener;
        AdWindow.show(activity, newAdView(activity), d -> {
            if (target instanceof RewardAdInteractionListener) {
                ((RewardAdInteractionListener) target).onAdRewarded();
            }
            target.onAdClosed();
        });
        target.onAdOpened();
        target.onAdImpression();
    }
}
