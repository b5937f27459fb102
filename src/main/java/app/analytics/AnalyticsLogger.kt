/*
 * Sends named events, with or without a parameter bundle, to FirebaseAnalytics, which
 * AnalyticsInitializer creates on first use.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsLogger {

    /**
     * The default lazy mode is synchronized, so the instance is created once even when several
     * threads log at once.
     */
    val analytics: FirebaseAnalytics by lazy(AnalyticsInitializer)

    fun logEvent(event: String) {
        analytics.logEvent(event, null)
    }

    fun logEvent(event: String, params: Bundle) {
        analytics.logEvent(event, params)
    }

    fun logOnboardingScreen(screenName: String?, text: String?, option: String?) {
        // Null arguments go into the bundle as null values.
        analytics.logEvent("onboarding_screen", bundleOf(
            "screen_name" to screenName,
            "text" to text,
            "option" to option
        ))
    }
}
