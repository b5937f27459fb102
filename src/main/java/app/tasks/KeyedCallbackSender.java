package app.tasks;

import com.inmobi.media.c5_2;

public final class KeyedCallbackSender {
  public static void sendKeyedCallback(String sdkVersion, c5_2 callback, String impressionId) {
    String template = com.inmobi.ads.controllers.a_2.l();
    // The template from a_2.l() goes to Intrinsics.checkNotNullExpressionValue first, then to the
    // callback.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(template, sdkVersion);
    callback.a(template,impressionId);
  }
}
