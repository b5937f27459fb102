/*
 * Loads and shows one interstitial through the Google Mobile Ads SDK for the mediation base class.
 * onCleared requests the ad and stores it on success, and isLoaded requires both the base state
 * and that stored ad. showAd attaches a new FullScreenAdCallback before showing, and destroyAd
 * detaches it and drops the ad.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class InterstitialAdapter extends MediationAgent {
   public FullScreenAdCallback callback;
   public AdManagerInterstitialAd interstitialAd;

   public InterstitialAdapter(String adUnit) {
      super(adUnit);
      // Marked validated whatever the ad unit, unlike the banner adapters.
      this.validated = true;
   }

   @Override
   public final boolean isLoaded() {
      boolean loaded;
      // Both must hold; after destroyAd the ad is null, so this is false whatever the base class
      // reports.
      if (super.isLoaded() && this.interstitialAd != null) {
         loaded = true;
      } else {
         loaded = false;
      }

      return loaded;
   }

   @Override
   public final void loadAd2() {
      loadOnMainThread();
   }

   @Override
   public final void showAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdManagerInterstitialAd ad = this.interstitialAd;
      if (ad == null) {
         showNotReady();
      } else {
         // The callback is stored and attached in one step, then reused as the paid-event
         // listener, so one object reports every event of this show.
         ad.setFullScreenContentCallback(callback = new FullScreenAdCallback(this));
         ad.setOnPaidEventListener(this.callback);
         ad.show(activity);
      }
   }

   @Override
   public final void onCleared() {
      AdManagerInterstitialAd.load(SdkGlobals.contextService.getContext(), this.identifier, AdMobUtilsKt.createAdRequest(this).build(), new AdManagerInterstitialAdLoadCallback() {
         @Override
         public void onAdLoaded(AdManagerInterstitialAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // The ad is stored before notifyLoaded, so isLoaded already sees it.
            interstitialAd = ad;
            errorMessage = ad.getResponseInfo().getResponseId();
            notifyLoaded();
         }

         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            AdMobUtilsKt.reportLoadError(InterstitialAdapter.this, error);
         }
      });
   }

   @Override
   public final void destroyAd() {
      super.destroyAd();
      this.callback = null;
      AdManagerInterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         ad.setFullScreenContentCallback(null);
      }

      this.interstitialAd = null;
   }
}
