/*
 * Checks what AnalyticsLogger writes, as read from Robolectric's captured log for the
 * FirebaseAnalytics tag: each event name followed by its parameter map.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    @Test
    fun onboardingAnswerIsLoggedWithNullsKept() {
        AnalyticsLogger.logEvent("onboarding_continue_name_click")
        AnalyticsLogger.logOnboardingScreen("name", "Ann", null)

        // The expected map lists keys alphabetically (option, screen_name, text), not in argument
        // order, and keeps the null option as option=null.
        assertEquals(
            listOf("onboarding_continue_name_click {}", "onboarding_screen {option=null, screen_name=name, text=Ann}"),
            ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        )
    }
}
