/*
 * Receives native ad load results and events from the Google Mobile Ads SDK for one
 * MediationAgent. Failures and paid events go through the AdMobUtilsKt helpers and clicks go
 * straight to the agent. A loaded ad is wrapped in a NativeAdAdapter and delivered through
 * onNativeBound.
 */
package com.velvovik.adapters.admob;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdThreads;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListener extends AdListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
   public final MediationAgent adapter;

   public NativeAdListener(MediationAgent adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onAdClicked() {
      this.adapter.onAdClicked();
   }

   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      AdMobUtilsKt.reportLoadError(this.adapter, error);
   }

   @Override
   public void onNativeAdLoaded(NativeAd nativeAd) {
      Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
      // Delivery is posted to the main thread with a delay of 10, and the paid-event listener is
      // attached only inside that posted task.
      AdThreads.instance.postMainDelayed(10, () -> {
         nativeAd.setOnPaidEventListener(this);
         this.adapter.onNativeBound(new NativeAdAdapter(nativeAd));
      });
   }

   @Override
   public void onPaidEvent(AdValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      AdMobUtilsKt.reportPaidEvent(this.adapter, value);
   }
}
