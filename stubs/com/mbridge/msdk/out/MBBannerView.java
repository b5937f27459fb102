// Stand-in for the Mintegral SDK (not served): a banner view loaded from a bid token on the main thread with a
// plain ad naming the network (no bid token: "has no bid"); it logs its impression when attached.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MBBannerView extends RelativeLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;
    private String token;

    public MBBannerView(Context context) {
        super(context);
    }

    /**
     * The banner size is ignored here.
     */
    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * Ignored here; in the Mintegral SDK this sets the banner's auto-refresh interval in seconds.
     */
    public void setRefreshTime(int seconds) {
    }

    /**
     * Ignored here; Mintegral uses it to show or hide a close button on the banner.
     */
    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener target = listener;
            if (target == null) return;
            if (bidToken == null || bidToken.isEmpty()) {
                target.onLoadFailed(ids, "has no bid");
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("Mintegral");
            text.setOnClickListener(v -> {
                if (listener != null) listener.onClick(ids);
            });
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            token = bidToken;
            setVisibility(VISIBLE);
            target.onLoadSuccessed(ids);
        });
    }

    public String getCreativeIdWithUnitId() {
        return token == null ? null : ids.getUnitId() + "_" + token;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (token != null && listener != null) listener.onLogImpression(ids);
    }

    public void release() {
        removeAllViews();
        listener = null;
        token = null;
    }
}
