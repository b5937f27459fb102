/*
 * An SdkGlobals subtype with a private constructor, so only its inherited statics are used.
 */
package config;

import com.velvovik.internal.services.SdkGlobals;

/** Another name of the mediation's global state. */
public final class SettingsHolder extends SdkGlobals {
    private SettingsHolder() {
    }
}
