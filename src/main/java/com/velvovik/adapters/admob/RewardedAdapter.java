/*
 * Loads and shows one rewarded ad through the Google Mobile Ads SDK in the same way as the
 * interstitial adapter. onCleared stores the loaded ad and isLoaded needs both the base state and
 * that ad. showAd attaches a FullScreenAdCallback and passes this object as the reward listener,
 * so earning the reward calls dispatchDismiss.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdapter extends MediationAgent implements OnUserEarnedRewardListener {
   public FullScreenAdCallback callback;
   public RewardedAd rewardedAd;

   public RewardedAdapter(String adUnit) {
      super(adUnit);
      this.validated = true;
   }

   @Override
   public final boolean isLoaded() {
      boolean loaded;
      // False before a load succeeds and after destroyAd, whatever the base class reports.
      if (super.isLoaded() && this.rewardedAd != null) {
         loaded = true;
      } else {
         loaded = false;
      }

      return loaded;
   }

   @Override
   public final void loadAd2() {
      this.loadOnMainThread();
   }

   @Override
   public final void showAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      RewardedAd ad = this.rewardedAd;
      if (ad == null) {
         this.showNotReady();
      } else {
         // A new callback per show serves both full-screen and paid events, while this object
         // receives the reward.
         ad.setFullScreenContentCallback(this.callback = new FullScreenAdCallback(this));
         ad.setOnPaidEventListener(this.callback);
         ad.show(activity, this);
      }
   }

   @Override
   public final void onCleared() {
      RewardedAd.load(SdkGlobals.contextService.getContext(), this.identifier, AdMobUtilsKt.createAdRequest(this).build(), new RewardedAdLoadCallback() {
         @Override
         public void onAdLoaded(RewardedAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // The ad is stored before notifyLoaded, so isLoaded already sees it.
            rewardedAd = ad;
            errorMessage = ad.getResponseInfo().getResponseId();
            notifyLoaded();
         }

         @Override
         public void onAdFailedToLoad(LoadAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            AdMobUtilsKt.reportLoadError(RewardedAdapter.this, error);
         }
      });
   }

   @Override
   public final void destroyAd() {
      // Unlike the interstitial adapter, local state is cleared before super.destroyAd runs rather
      // than after it.
      this.callback = null;
      RewardedAd ad = this.rewardedAd;
      if (ad != null) {
         ad.setFullScreenContentCallback(null);
      }

      this.rewardedAd = null;
      super.destroyAd();
   }

   @Override
   public final void onUserEarnedReward(RewardItem p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The earned reward is forwarded as dispatchDismiss; the dismissal itself still reaches
      // onAdClosed through FullScreenAdCallback.
      this.dispatchDismiss();
   }
}
