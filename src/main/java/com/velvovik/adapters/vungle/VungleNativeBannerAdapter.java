/*
 * Shows a Vungle native ad as a banner-slot view. loadAd2 creates and loads a NativeAd for the
 * stored token. onAdLoaded wraps the matching ad in a VungleNativeAd and builds its view on the
 * main thread. onLoadCompleted hands the wrapper on and clears the fields for the next load.
 * Impressions, clicks and play or load errors are forwarded to the ViewAd base.
 */
package com.velvovik.adapters.vungle;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.base.AdThreads;
import com.vungle.ads.NativeAd;
import com.vungle.ads.VungleError;

import xa.BaseAd;
import xa.NativeAdListener;

public final class VungleNativeBannerAdapter extends ViewAd implements NativeAdListener {

    public NativeAd bannerView;
    public VungleNativeAd adWrapper;
    public View view;

    public final String placementId;

    public VungleNativeBannerAdapter(@NonNull String unitId, String bidToken) {
        super(unitId);
        // The bidToken argument is kept as placementId and passed to load; the NativeAd itself is
        // created with the base's identifier.
        placementId = bidToken;
    }

    @Override
    public boolean isLoaded() {
        // adWrapper is set only by the delayed task posted in onAdLoaded. Until that task runs,
        // the ad does not count as loaded.
        return super.isLoaded() && adWrapper != null;
    }

    @Override
    public void loadAd2() {
        NativeAd banner = new NativeAd(getActivity(), identifier);
        banner.setAdListener(this);
        banner.setAdOptionsPosition(1);
        banner.load(placementId);
        bannerView = banner;
    }

    @Override
    public void onBind(@NonNull Object target) {
        super.onBind(target);
        if (target instanceof VungleNativeAd) {
            ((VungleNativeAd) target).unregisterViews();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The fields are cleared only after the wrapper is handed on, so the next loadAd2 starts
        // with no view, ad or wrapper.
        dispatchToMain(adWrapper);
        view = null;
        bannerView = null;
        adWrapper = null;
    }

    @Nullable
    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onAdLoaded(@NonNull BaseAd baseAd) {
        // Callbacks from any NativeAd other than the one last created here are ignored.
        if (!Intrinsics.areEqual(bannerView, baseAd)) return;

        creativeId = baseAd.getCreativeId();
        // After a 10 ms delay on the main thread, a wrapper is made from bannerView and builds the
        // view from this adapter and adSize. Both adWrapper and view are set in that one step.
        AdThreads.instance.postMainDelayed(10, () -> view = (adWrapper = new VungleNativeAd(bannerView)).createAdView(this, adSize));
    }

    @Override
    public void onAdStart(@NonNull BaseAd baseAd) {
    }

    @Override
    public void onAdImpression(@NonNull BaseAd baseAd) {
        trackImpression();
    }

    @Override
    public void onAdClicked(@NonNull BaseAd baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdEnd(@NonNull BaseAd baseAd) {
    }

    @Override
    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        VungleUtils.mapVungleError(this, adError);
    }

    @Override
    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        VungleUtils.mapVungleError(this, adError);
    }

    @Override
    public void onAdLeftApplication(@NonNull BaseAd baseAd) {
    }
}
