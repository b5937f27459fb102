/*
 * Supplies the FirebaseAnalytics instance for the application context from App.getAppContext().
 */
package app.analytics

import com.zalnovik.free12.App
import com.google.firebase.analytics.FirebaseAnalytics

internal object AnalyticsInitializer : () -> FirebaseAnalytics {
    override fun invoke() = FirebaseAnalytics.getInstance(App.getAppContext())
}
