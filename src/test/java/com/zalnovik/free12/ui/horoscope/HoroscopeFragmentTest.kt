/*
 * Checks the horoscope screen against a site started for each test, with the stored sign set to 3,
 * whose texts name Gemini. The first test switches category and period and each time waits for a
 * text that differs from the last one shown, since each response arrives off the main thread.
 * Facebook app events are counted through the SDK's debug log lines, which shows that leaving and
 * reopening the screen logs one more content view per horoscope shown. The second test stops the
 * site and waits for the error destination.
 */
package com.zalnovik.free12.ui.horoscope

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import app.settings.HoroscopeRepository
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookInitProvider
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import site.HoroscopeSite

@RunWith(RobolectricTestRunner::class)
class HoroscopeFragmentTest {
    private val site = HoroscopeSite(0).start()

    @Before
    fun start() {
        System.setProperty("horoscope.site.url", site.url())
        // The screen logs a Facebook app event: the SDK starts from the manifest's provider.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // Initialises the SDK through its provider. With debug mode and APP_EVENTS logging on,
        // events are written to the log under the FacebookSDK.AppEvents tag that the test reads.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stop() = site.stop()

    /**
     * Polls up to 1000 times 20 ms apart, about 20 seconds, for a non-empty text unlike
     * differentFrom. On timeout it returns the current text, and the caller's assertion reports
     * it.
     */
    private fun waitForText(view: TextView, differentFrom: String): String {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text.isNotEmpty() && view.text.toString() != differentFrom) break
            Thread.sleep(20)
        }
        return view.text.toString()
    }

    @Test
    fun eachPeriodAndCategoryShowsItsOwnTextForTheStoredSign() {
        // Saved before the activity starts, so the screen finds sign 3 when it opens.
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", 3) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.horoscopeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val text = activity.findViewById<TextView>(R.id.horoscopeDescription)

        val general = waitForText(text, "")
        assertTrue(general, general.contains("Gemini, ") && general.contains(" in everything you do today."))
        assertTrue(ShadowLog.getLogsForTag("FacebookSDK.AppEvents").any {
            it.msg.contains("fb_mobile_content_view") && it.msg.contains("horoscope_today") })
        activity.findViewById<View>(R.id.careerType).performClick()
        val career = waitForText(text, general)
        assertTrue(career, career.contains("Gemini, ") && career.contains(" at work today."))
        assertEquals("Career", activity.findViewById<TextView>(R.id.horoscopeTypeTitle).text.toString())
        activity.findViewById<TextView>(R.id.weekly).performClick()
        val weekly = waitForText(text, career)
        assertTrue(weekly, weekly.contains(" at work this week."))

        // Left and opened again, the screen logs one content view per horoscope shown.
        val navController = activity.findNavController(R.id.bottom_nav_fragment)
        navController.navigate(R.id.destination_articles)
        shadowOf(Looper.getMainLooper()).idle()
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The count is taken after returning, so only the view logged by the next horoscope is
        // added to it.
        val logged = contentViews()
        activity.findViewById<TextView>(R.id.today).performClick()
        val today = waitForText(activity.findViewById(R.id.horoscopeDescription), weekly)
        assertTrue(today, today.contains(" at work today."))
        // Exactly one more: showing today's text after coming back logs once, and the restored
        // screen adds no further view.
        assertEquals(logged + 1, contentViews())
    }

    private fun contentViews() =
        ShadowLog.getLogsForTag("FacebookSDK.AppEvents").count { it.msg.contains("fb_mobile_content_view") }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        site.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.bottom_nav_fragment)
        navController.navigate(R.id.horoscopeFragment)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (navController.currentDestination?.id == R.id.errorFragment) break
            Thread.sleep(20)
        }
        assertEquals(R.id.errorFragment, navController.currentDestination?.id)
    }
}
