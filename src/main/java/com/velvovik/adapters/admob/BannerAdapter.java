/*
 * Shows banner ads from the Google Mobile Ads SDK inside the ViewAd lifecycle. onCleared builds an
 * AdManagerAdView, picks its AdSize from adSize and sizeCode, and wires load, click and failure
 * events back to the base class before starting the request. The view is kept in adView, which
 * getView, pauseAd, resumeAd and destroyAd act on. Paid events arrive through this object as its
 * OnPaidEventListener.
 */
package com.velvovik.adapters.admob;

import android.view.View;

import ads.core.AdSize2;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.ViewAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class BannerAdapter extends ViewAd implements OnPaidEventListener {
   public AdManagerAdView adView;

   public BannerAdapter(String adUnit) {
      super(adUnit);
      // XOR with true negates the boolean, so validated is true exactly when hasSlashInAdUnit
      // returns false.
      this.validated = AdMobUtilsKt.hasSlashInAdUnit(this) ^ true;
   }

   @Override
   public View getView() {
      return adView;
   }

   @Override
   public final void resumeAd() {
      BaseAdView view = adView;
      if (view != null) {
         view.resume();
      }

   }

   @Override
   public final void loadAd2() {
      loadOnMainThread();
   }

   @Override
   public final void onCleared() {
      // A new view is built for every request and only assigned to adView once configured, so
      // getView keeps returning the earlier view until then.
      AdManagerAdView view = new AdManagerAdView(SdkGlobals.contextService.getContext());
      view.setVisibility(View.VISIBLE);
      boolean isInline = false;
      // The OS may refuse to show the view, e.g. when an ad blocker is active
      if (view.getVisibility() != View.VISIBLE) {
         // Nothing is requested in this case and adView keeps its previous value.
         postEvent("Ad blocked by OS", 3, 360000);
      } else {
         // Colour 0 is fully transparent ARGB.
         view.setBackgroundColor(0);
         AdSize2 size = this.adSize;
         AdSize bannerSize;
         // Size choice in order: an adaptive size gives an anchored adaptive banner for its width
         // in the current orientation. Otherwise type 3 gives an inline adaptive banner of width
         // by height. Otherwise sizeCode 1 gives LEADERBOARD, 2 gives MEDIUM_RECTANGLE and any
         // other value gives BANNER.
         if (size.isAdaptive()) {
            bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SdkGlobals.contextService.getContext(), size.width);
            Intrinsics.checkNotNullExpressionValue(bannerSize, "{\n            AdSize.get\u2026h\n            )\n        }");
         } else {
            if (size.type == 3) {
               isInline = true;
            }

            if (isInline) {
               bannerSize = AdSize.getInlineAdaptiveBannerAdSize(size.width, size.height);
               Intrinsics.checkNotNullExpressionValue(bannerSize, "{\n            AdSize.get\u2026h, size.height)\n        }");
            } else {
               switch(this.sizeCode) {
               case 1:
                  bannerSize = AdSize.LEADERBOARD;
                  break;
               case 2:
                  bannerSize = AdSize.MEDIUM_RECTANGLE;
                  break;
               default:
                  bannerSize = AdSize.BANNER;
               }

               Intrinsics.checkNotNullExpressionValue(bannerSize, "when (sizeId) {\n        \u2026> AdSize.BANNER\n        }");
            }
         }

         view.setAdSize(bannerSize);
         view.setAdUnitId(this.identifier);
         view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               // adView was assigned before loadAd was called, so it is normally this view. The
               // null checks cover a destroyAd that cleared it first or a missing ResponseInfo;
               // either leaves errorMessage null.
               BaseAdView loadedView = adView;
               String responseId;
               if (loadedView == null) {
                  responseId = null;
               } else {
                  ResponseInfo responseInfo = loadedView.getResponseInfo();
                  if (responseInfo == null) {
                     responseId = null;
                  } else {
                     responseId = responseInfo.getResponseId();
                  }
               }

               BannerAdapter.this.errorMessage = responseId;
               BannerAdapter.this.notifyLoaded();
            }

            @Override
            public void onAdClicked() {
               BannerAdapter.this.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
               Intrinsics.checkNotNullParameter(error, "error");
               AdMobUtilsKt.reportLoadError(BannerAdapter.this, error);
            }
         });
         // Paid events come back to onPaidEvent below, which forwards them through
         // reportPaidEvent.
         view.setOnPaidEventListener(this);
         // Assigned before loadAd so that onAdLoaded can read the response info from it.
         this.adView = view;
         view.loadAd(AdMobUtilsKt.createAdRequest(this).build());
      }
   }

   @Override
   public final void pauseAd() {
      BaseAdView view = adView;
      if (view != null) {
         view.pause();
      }

   }

   @Override
   public final void onBind(Object target) {
      Intrinsics.checkNotNullParameter(target, "target");
      super.onBind(target);
      // The target goes to super first; only an AdView is then destroyed, and other types are left
      // as they are.
      if (target instanceof AdView) {
         ((AdView)target).destroy();
      }

   }

   @Override
   public final void destroyAd() {
      super.destroyAd();
      // The view is passed to dispatchToMain and then the field is dropped, so later pauseAd and
      // resumeAd calls do nothing.
      dispatchToMain(this.adView);
      this.adView = null;
   }

   @Override
   public void onPaidEvent(AdValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      AdMobUtilsKt.reportPaidEvent(this, value);
   }
}
