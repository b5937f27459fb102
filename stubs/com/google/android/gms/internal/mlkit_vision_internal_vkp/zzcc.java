// Stand-in for ML Kit's internal image rotation enum (zzcc) returned by app.util.AppUtils.toRotation.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

public enum zzcc {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
