package app.tasks;

import com.inmobi.media.c5_2;

public final class FormattedEventSender {
  public static void sendFormattedEvent(String sdkVersion, String event, String requestId, com.inmobi.ads.controllers.e_2 controller, c5_2 callback, String impressionId) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sdkVersion, event);
    // The e_2 controller reaches the callback only through Intrinsics.stringPlus, combined with
    // requestId.
    callback.e(impressionId, kotlin.jvm.internal.Intrinsics.stringPlus(requestId, controller));
  }
}
