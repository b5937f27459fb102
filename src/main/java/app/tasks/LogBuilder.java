package app.tasks;

public final class LogBuilder {
  public static StringBuilder buildLog(String logTag, String placementId, String sdkVersion) {
    // The returned builder starts with sdkVersion; the other two arguments go only to
    // Intrinsics.checkNotNullExpressionValue.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logTag, placementId); return new StringBuilder().append(sdkVersion);
  }
}
