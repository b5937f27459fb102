package c1;

import com.velvovik.internal.services.SdkGlobals;

/** Another name of the mediation's global state. */
public final class AdsSdk extends SdkGlobals {
    private AdsSdk() {
    }
}
