/*
 * Loads a Mintegral bid banner for the mediation ViewAd framework and forwards the SDK's banner
 * callbacks to it. onCleared builds a hidden MBBannerView, sizes it in pixels from the BannerSize
 * and starts loading it from the bid token. The listener callbacks then report load success or
 * failure, impressions, clicks and full-screen state. When loading completes, the view is handed
 * on with dispatchToMain and the field is cleared. onBind releases any MBBannerView it receives.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import kotlin.Pair;

public final class MintegralBannerAd extends ViewAd implements BannerAdListener {

    public MBBannerView bannerView;
    public final MBridgeIds mbridgeIds;
    public final BannerSize bannerSize;

    public MintegralBannerAd(MBridgeIds mbridgeIds, BannerSize bannerSize) {
        super(mbridgeIds.getUnitId());
        this.mbridgeIds = mbridgeIds;
        this.bannerSize = bannerSize;
        validated = true;
    }

    @Override
    public void onCleared() {
        Context context = getContext();
        MBBannerView view = new MBBannerView(context);
        view.setVisibility(View.GONE);
        view.init(bannerSize, mbridgeIds.getPlacementId(), mbridgeIds.getUnitId());
        view.setRefreshTime(0);
        view.setAllowShowCloseBtn(false);
        view.setBannerAdListener(this);
        // Banner dimensions are scaled by display density and truncated to int, e.g. a 320x50 size
        // at density 2.625 gives 840x131 pixels.
        float scale = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (bannerSize.getWidth() * scale),
                (int) (bannerSize.getHeight() * scale)));
        // The field is set before loadFromBid so that onLoadSuccessed can read the creative id
        // from this view.
        bannerView = view;
        view.loadFromBid(mbridgeIds.getBidToken());
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The view is passed on before the field is cleared; afterwards getView returns null until
        // the next onCleared.
        dispatchToMain(bannerView);
        bannerView = null;
    }

    // BannerAdListener --->

    @Override
    public void onLoadSuccessed(MBridgeIds p0) {
        MBBannerView view = bannerView;
        creativeId = view != null ? view.getCreativeIdWithUnitId() : null;
        notifyLoaded();
    }

    @Override
    public void onLoadFailed(MBridgeIds p0, String p1) {
        // mapErrorInfo yields a pair whose first element is the numeric code and whose second is
        // the message. Both are passed to the agent's event post.
        Pair info = BidMachineUtilsKt.mapErrorInfo(p1);
        MediationAgent.postEventWithDefaults(this, (String) info.getSecond(), ((Number) info.getFirst()).intValue(), 0, 4, null);
    }

    @Override
    public void onLogImpression(MBridgeIds p0) {
        trackImpression();
    }

    @Override
    public void onClick(MBridgeIds p0) {
        onAdClicked();
    }

    @Override
    public void onLeaveApp(MBridgeIds p0) {
    }

    @Override
    public void showFullScreen(MBridgeIds p0) {
        initialized.set(true);
    }

    @Override
    public void closeFullScreen(MBridgeIds p0) {
        initialized.set(false);
    }

    @Override
    public void onCloseBanner(MBridgeIds p0) {
    }

    // <--- BannerAdListener

    @Override
    public void onBind(Object ad) {
        super.onBind(ad);
        if (ad instanceof MBBannerView) {
            ((MBBannerView) ad).release();
        }
    }

    @Override
    public void loadAd2() {
        loadOnMainThread();
    }
}
