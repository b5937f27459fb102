/*
 * Serves native ads through the ViewAd slot. onCleared builds an AdLoader with muted video,
 * AdChoices placement 1, and multiple images only for sizeCode 2. One NativeAdListener handles
 * both native and general events. It hands the loaded ad to onNativeBound, which renders it with
 * createAdView and keeps the adapter only when a view results.
 */
package com.velvovik.adapters.admob;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.nativead.NativeAd2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeBannerAdapter extends ViewAd {
   public View adView;
   public NativeAdAdapter nativeAdAdapter;
   /**
    * One listener per adapter, created with the object and reused for every load.
    */
   public NativeAdListener listener = new NativeAdListener(this);

   public NativeBannerAdapter(String adUnit) {
      super(adUnit);
      this.validated = AdMobUtilsKt.hasSlashInAdUnit(this) ^ true;
   }

   @Override
   public View getView() {
      return this.adView;
   }

   @Override
   public void loadAd2() {
      this.loadOnMainThread();
   }

   @Override
   public void onBind(Object target) {
      Intrinsics.checkNotNullParameter(target, "target");
      super.onBind(target);
      if (target instanceof NativeAdAdapter) {
         ((NativeAdAdapter)target).destroy();
      }

   }

   @Override
   public void onNativeBound(NativeAd2 ad) {
      // Ads delivered by NativeAdListener are NativeAdAdapter instances; any other NativeAd2 would
      // throw ClassCastException here.
      NativeAdAdapter nativeAd = (NativeAdAdapter)ad;
      this.adView = nativeAd.createAdView(this, this.adSize);
      // When createAdView returns null, nativeAdAdapter keeps its previous value.
      if (this.adView != null) {
         this.nativeAdAdapter = nativeAd;
      }

   }

   @Override
   public void onCleared() {
      VideoOptions.Builder videoOptions = (new VideoOptions.Builder()).setStartMuted(true);
      Intrinsics.checkNotNullExpressionValue(videoOptions, "Builder()\n            .setStartMuted(true)");
      NativeAdOptions.Builder options = (new NativeAdOptions.Builder())
         .setVideoOptions(videoOptions.build())
         .setAdChoicesPlacement(1)
         .setRequestMultipleImages(this.sizeCode == 2);
      Intrinsics.checkNotNullExpressionValue(options, "Builder()\n            .s\u2026(sizeId == AdSizeId.MREC)");
      NativeAdListener listener = this.listener;
      String adUnit = this.identifier;
      AdManagerAdRequest request = AdMobUtilsKt.createAdRequest(this).build();
      Intrinsics.checkNotNullExpressionValue(request, "createRequest().build()");
      NativeAdOptions builtOptions = options.build();
      Intrinsics.checkNotNullExpressionValue(builtOptions, "options.build()");
      // The cast picks the AdRequest overload of loadAd
      new AdLoader.Builder(listener.adapter.getContext(), adUnit)
         .withNativeAdOptions(builtOptions)
         .forNativeAd(listener)
         .withAdListener(listener)
         .build()
         .loadAd((AdRequest)request);
   }

   @Override
   public void destroyAd() {
      super.destroyAd();
      // The native adapter goes to dispatchToMain before both references are cleared.
      dispatchToMain(this.nativeAdAdapter);
      this.nativeAdAdapter = null;
      this.adView = null;
   }
}
