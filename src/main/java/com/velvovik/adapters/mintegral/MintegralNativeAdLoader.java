/*
 * Loads one Mintegral bid native ad for the ViewAd framework and turns it into a rendered view.
 * onCleared creates an MBBidNativeHandler that asks for a single ad with video support, then
 * starts a bid load. onAdLoaded wraps the first campaign in a MintegralNativeAd and builds the ad
 * view that getView returns on the main thread. onLoadCompleted hands the native ad on and clears
 * both references. onBind releases any MintegralNativeAd it receives.
 */
package com.velvovik.adapters.mintegral;

import android.view.View;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.base.AdThreads;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class MintegralNativeAdLoader extends ViewAd implements NativeListener.NativeAdListener, OnMBMediaViewListener {

    public MintegralNativeAd nativeAd;
    public MBBidNativeHandler bidHandler;
    public View adView;
    public final MBridgeIds mbridgeIds;

    public MintegralNativeAdLoader(MBridgeIds mbridgeIds) {
        super(mbridgeIds.getUnitId());
        this.mbridgeIds = mbridgeIds;
        this.validated = true;
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The native ad is passed on before both fields are cleared, so getView returns null
        // afterwards.
        dispatchToMain(nativeAd);
        nativeAd = null;
        adView = null;
    }

    @Override
    public void onBind(Object ad) {
        super.onBind(ad);
        if (ad instanceof MintegralNativeAd) {
            ((MintegralNativeAd) ad).release();
        }
    }

    @Override
    public void onCleared() {
        Map<String, Object> properties = MBBidNativeHandler.getNativeProperties(
                mbridgeIds.getPlacementId(),
                mbridgeIds.getUnitId());
        // One ad is requested, and onAdLoaded uses only the first campaign.
        properties.put("ad_num", 1);
        properties.put("videoSupport", Boolean.TRUE);
        MBBidNativeHandler handler = new MBBidNativeHandler(properties, getContext().getApplicationContext());
        handler.setAdListener(this);
        handler.bidLoad(mbridgeIds.getBidToken());
        bidHandler = handler;
    }

    @Override
    public void loadAd2() {
        loadOnMainThread();
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onLoggingImpression(int p0) {
        trackImpression();
    }

    @Override
    public void onAdClick(Campaign p0) {
        onAdClicked();
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int adType) {
        // With no campaign there is nothing to wrap, so fireEvent(3) is sent and no view is built.
        if (list == null || list.isEmpty()) {
            fireEvent(3);
            return;
        }
        MBBidNativeHandler handler = bidHandler;
        creativeId = handler != null ? handler.getCreativeIdWithUnitId() : null;
        // The ad view is built on the main thread via AdThreads after a delay of 10. bidHandler is
        // read when the task runs, not when it is posted. This loader is also the media view
        // listener, and its media callbacks below do nothing.
        AdThreads.instance.postMainDelayed(10,
                () -> adView = (nativeAd = new MintegralNativeAd(list.get(0), bidHandler, this)).createAdView(this, adSize));
    }

    @Override
    public void onAdLoadError(String p0) {
        Pair info = BidMachineUtilsKt.mapErrorInfo(p0);
        MediationAgent.postEventWithDefaults(this, (String) info.getSecond(), ((Number) info.getFirst()).intValue(), 0, 4, null);
    }

    @Override
    public void onStartRedirection(Campaign p0, String p1) {
    }

    @Override
    public void onFinishRedirection(Campaign p0, String p1) {
    }

    @Override
    public void onRedirectionFailed(Campaign p0, String p1) {
    }

    @Override
    public void onVideoAdClicked(Campaign p0) {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onAdFramesLoaded(List p0) {
    }

    @Override
    public void onEnterFullscreen() {
    }

    @Override
    public void onExitFullscreen() {
    }
}
