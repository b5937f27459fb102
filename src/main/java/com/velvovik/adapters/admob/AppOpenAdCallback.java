/*
 * Forwards full-screen events of a shown app-open ad to an AdListener. Dismissal becomes onClosed,
 * a show failure becomes onShowFailed with the error's message, and display becomes onAdShown with
 * the owning adapter.
 */
package com.velvovik.adapters.admob;

import kotlin.jvm.internal.Intrinsics;

import ads.core.AdListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
   public final AdListener callback;
   public final AppOpenAdapter adapter;

   public AppOpenAdCallback(AdListener callback, AppOpenAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.callback.onClosed();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      AdListener listener = this.callback;
      String message = p0.getMessage();
      // A null message throws here instead of reaching the listener.
      Intrinsics.checkNotNullExpressionValue(message, "p0.message");
      listener.onShowFailed(message);
   }

   @Override
   public void onAdShowedFullScreenContent() {
      this.callback.onAdShown(this.adapter);
   }
}
