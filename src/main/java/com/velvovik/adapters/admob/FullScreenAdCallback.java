/*
 * Relays events of a shown interstitial or rewarded ad to its MediationAgent. Clicks, impressions,
 * dismissal, show failures and ad value reports each map to one agent call.
 */
package com.velvovik.adapters.admob;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.MediationAgent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public final class FullScreenAdCallback extends FullScreenContentCallback implements OnPaidEventListener {
   public final MediationAgent adapter;

   public FullScreenAdCallback(MediationAgent adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onAdClicked() {
      this.adapter.onAdClicked();
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      // For ad units where hasSlashInAdUnit holds, an impression is recorded at dismissal, before
      // the close is reported.
      if (AdMobUtilsKt.hasSlashInAdUnit(this.adapter)) {
         this.adapter.trackImpression();
      }

      this.adapter.onAdClosed();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      int code = error.getCode();
      Throwable failure;
      // Codes 2 and 3 are wrapped in Error and any other code in Exception, both carrying the SDK
      // message, so the two groups reach showFailed as different throwable types.
      if (code != 2 && code != 3) {
         failure = new Exception(error.getMessage());
      } else {
         failure = new Error(error.getMessage());
      }

      this.adapter.showFailed(failure);
   }

   @Override
   public void onAdImpression() {
      this.adapter.onAdShown();
   }

   @Override
   public void onPaidEvent(AdValue value) {
      Intrinsics.checkNotNullParameter(value, "value");
      AdMobUtilsKt.reportPaidEvent(this.adapter, value);
   }
}
