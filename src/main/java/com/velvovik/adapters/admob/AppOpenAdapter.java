/*
 * Loads one app-open ad through the Google Mobile Ads SDK and reports the outcome to a
 * LoadListener held only for the pending load. load stores the listener and requests the ad. The
 * SDK callback either keeps the loaded ad, with its response id, or drops it, and both paths clear
 * the stored listener.
 */
package com.velvovik.adapters.admob;

import android.content.Context;
import android.util.Log;

import ads.core.AdError;
import ads.core.AdType;
import ads.core.LoadListener;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.mediation.AdImpression;
import com.velvovik.mediation.AdLoadState;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdapter extends AdLoadState implements AdImpression, com.velvovik.mediation.AppOpenAgent {
   public AppOpenAd appOpenAd;
   public LoadListener callback;
   public double revenue;

   public AppOpenAdapter(String adUnit) {
      super(adUnit, new MediationNetwork("AdMob", null, 14));
      this.priority = 2;
   }

   @Override
   public AdType getAdType() {
      return AdType.None;
   }

   @Override
   public double getPrice() {
      return this.revenue;
   }

   @Override
   public double getRevenue() {
      return this.revenue;
   }

   public void load(Context context, boolean isLandscape, LoadListener appOpenCallback) {
      // Only one listener is held: if load is called again before the SDK answers, whichever load
      // callback fires first reports to the newest listener and clears it.
      this.callback = appOpenCallback;
      // These values match Android's Configuration orientation constants, portrait 1 and landscape
      // 2.
      int orientation = isLandscape ? 2 : 1;
      AppOpenAd.load(context, this.identifier, AdMobUtilsKt.createAdRequest(this).build(), orientation, new AppOpenAd.AppOpenAdLoadCallback() {
         @Override
         public void onAdFailedToLoad(LoadAdError p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            AppOpenAdapter.this.appOpenAd = null;

            // Listener exceptions are logged, not rethrown. The callback is cleared before it
            // runs, so a repeated SDK callback does not reach it again while a retry it starts
            // keeps its own.
            try {
               LoadListener callback = AppOpenAdapter.this.callback;
               AppOpenAdapter.this.callback = null;
               if (callback != null) {
                  callback.onAdLoadFailed(new AdError(p0.getCode()));
               }
            } catch (Throwable e) {
               Log.e("CAS", "App Open Ad exception on loaded", e);
            }
         }

         @Override
         public void onAdLoaded(AppOpenAd p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            AppOpenAdapter.this.appOpenAd = p0;
            // On success errorMessage carries the SDK response id, not an error text.
            AppOpenAdapter.this.errorMessage = p0.getResponseInfo().getResponseId();

            try {
               LoadListener callback = AppOpenAdapter.this.callback;
               if (callback != null) {
                  callback.onAdLoaded();
               }
            } catch (Throwable e) {
               Log.e("CAS", "App Open Ad exception on loaded", e);
            }

            // The listener is cleared after it runs, whereas the failure path clears it before
            // calling it.
            AppOpenAdapter.this.callback = null;
         }
      });
   }
}
