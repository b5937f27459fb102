// Stand-in for the Mintegral SDK (not served): a native ad loaded from a bid token on the main thread as one
// campaign naming the network (no bid token: "has no bid"); registered views report the impression and clicks.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves one fixed campaign with no video for any non-empty token, instead of fetching the bid's
 * ad as Mintegral does.
 */
public class MBBidNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;
    private String token;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void bidLoad(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeListener.NativeAdListener target = listener;
            if (target == null) return;
            if (bidToken == null || bidToken.isEmpty()) {
                target.onAdLoadError("has no bid");
                return;
            }
            token = bidToken;
            target.onAdLoaded(Collections.singletonList(new CampaignEx("Mintegral", "An ad of the Mintegral network",
                    "Install", null)), 0);
        });
    }

    public String getCreativeIdWithUnitId() {
        return token == null ? null : properties.get("unit_id") + "_" + token;
    }

    public void registerView(View view, List<View> clickable, Campaign campaign) {
        for (View each : clickable) {
            each.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick(campaign);
            });
        }
        // Reports the impression at once on registration, not when the ad is actually shown.
        if (listener != null) listener.onLoggingImpression(0);
    }

    public void unregisterView(View view, List<View> clickable, Campaign campaign) {
        for (View each : clickable) {
            each.setOnClickListener(null);
        }
    }

    public void bidRelease() {
        token = null;
    }
}
