/*
 * Takes the template from a_2.l(), null-checks it with Kotlin Intrinsics (sdkVersion names the
 * expression), then passes it and impressionId to callback.b.
 */
package app.tasks;

import com.inmobi.media.c5_2;

public final class KeyedNoticeSender {
  public static void sendKeyedNotice(String sdkVersion, c5_2 callback, String impressionId) {
    String template = com.inmobi.ads.controllers.a_2.l();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(template, sdkVersion);
    callback.b(template,impressionId);
  }
}
