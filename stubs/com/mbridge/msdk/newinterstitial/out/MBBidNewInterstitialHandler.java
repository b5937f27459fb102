// Stand-in for the Mintegral SDK (not served): an interstitial loaded from a bid token on the main thread
// (no bid token: "has no bid"); shown as a full-screen window naming the network.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private String token;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NewInterstitialListener target = listener;
            if (target == null) return;
            if (bidToken == null || bidToken.isEmpty()) {
                target.onResourceLoadFail(ids, "has no bid");
                return;
            }
            token = bidToken;
            target.onLoadCampaignSuccess(ids);
            target.onResourceLoadSuccess(ids);
        });
    }

    public boolean isBidReady() {
        return token != null;
    }

    public String getCreativeIdWithUnitId() {
        return token == null ? null : ids.getUnitId() + "_" + token;
    }

    /**
     * This stub plays no video, so onVideoComplete and onEndcardShow are never called; the SDK
     * reports them as the video ends and its end card appears.
     */
    public void showFromBid() {
        NewInterstitialListener target = listener;
        if (target == null) return;
        if (token == null || !MBridgeSDKFactory.showWindow(v -> target.onAdClicked(ids),
                d -> target.onAdClose(ids, new RewardInfo(true)))) {
            target.onShowFail(ids, "Ad not ready");
            return;
        }
        token = null;
        target.onAdShow(ids);
    }
}
