/*
 * Gates on-device event dispatch with a single check. It answers false while this object is
 * flagged as crashing, and false when any condition fails.
 */
package app.events

import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * This class is intended to encapsulate checks regarding whether event dispatching is enabled.
 *
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object EventSettings {
    private val purchaseEventNames = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    @JvmStatic
    fun isEnabled(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(EventSettings::class.java)) return false
        return try {
            // The && chain stops at the first false, so service availability is checked only after
            // the usage-limit and data-restriction checks pass. Any throwable is reported and
            // returns false.
            !FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext())
                    && !Utility.isDataProcessingRestricted
                    && RemoteServiceWrapper.isServiceAvailable()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, EventSettings::class.java)
            false
        }
    }

}
