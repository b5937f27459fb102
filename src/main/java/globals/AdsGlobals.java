/*
 * An SdkGlobals subtype with a private constructor, used for its statics.
 */
package globals;

import com.velvovik.internal.services.SdkGlobals;

/** Another name of the mediation's global state. */
public final class AdsGlobals extends SdkGlobals {
    private AdsGlobals() {
    }
}
