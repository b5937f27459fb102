// Stand-in for the Mintegral SDK (not served): a rewarded video loaded from a bid token on the main thread
// (no bid token: "has no bid"); shown as a full-screen window naming the network, watched to its end when closed.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBBidRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private String token;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardVideoListener target = listener;
            if (target == null) return;
            if (bidToken == null || bidToken.isEmpty()) {
                target.onVideoLoadFail(ids, "has no bid");
                return;
            }
            token = bidToken;
            target.onLoadSuccess(ids);
            target.onVideoLoadSuccess(ids);
        });
    }

    public boolean isBidReady() {
        return token != null;
    }

    public String getCreativeIdWithUnitId() {
        return token == null ? null : ids.getUnitId() + "_" + token;
    }

    public void showFromBid() {
        RewardVideoListener target = listener;
        if (target == null) return;
        if (token == null || !MBridgeSDKFactory.showWindow(v -> target.onVideoAdClicked(ids), d -> {
            target.onVideoComplete(ids);
            // Closing the window always counts as a complete view here, whereas Mintegral reports
            // whether the video was really watched to its end.
            target.onAdClose(ids, new RewardInfo(true));
        })) {
            target.onShowFail(ids, "Ad not ready");
            return;
        }
        token = null;
        target.onAdShow(ids);
    }
}
