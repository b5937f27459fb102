package app.tasks;

public final class LogBuilder {
  public static StringBuilder buildLog(String logTag, String placementId, String sdkVersion) {
    // The returned builder starts with sdkVersion; the other two arguments go only to be.m_2.e.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(logTag, placementId); return new StringBuilder().append(sdkVersion);
  }
}
