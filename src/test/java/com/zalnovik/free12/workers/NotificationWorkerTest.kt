/*
 * Runs NotificationWorker directly for a stored Leo, with the default time zone shifted so that
 * local time falls in the 8 o'clock hour, and checks the notification it posts. With the site
 * reachable, the text is the start of today's description; with the site stopped, a fallback title
 * and text are used. The Koin modules are loaded after the url property is set. @After restores
 * the zone, clears the property and stops the site so other tests are unaffected.
 */
package com.zalnovik.free12.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.navigation.NavController
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.di.AppModule
import app.settings.HoroscopeRepository
import com.zalnovik.free12.R
import com.zalnovik.free12.data.network.HoroscopeService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.HoroscopeSite
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()
    private val site = HoroscopeSite(0).start()

    @After
    fun stop() {
        site.stop()
        TimeZone.setDefault(zone)
        System.clearProperty("horoscope.site.url")
    }

    /** Runs the worker at 8 in the morning (local time) for a stored Leo and returns the notification it posts. */
    private fun runInTheMorning(url: String): android.app.Notification {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // offset is the number of hours to add to UTC to reach 8. At 14:00 UTC it is (8 - 14 + 24)
        // % 24 = 18, which is over 12, so the zone becomes GMT-6 and local time is 08:xx. At 03:00
        // UTC it is 5, giving GMT+5. Minutes are not adjusted.
        val offset = (8 - utcHour + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset > 12) "GMT-${24 - offset}" else "GMT+$offset"))
        System.setProperty("horoscope.site.url", url)
        loadKoinModules(listOf(app.di.appModule, AppModule.definitions))
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", 5) }

        // doWork is called outside WorkManager and must report success even when the site can't be
        // read.
        val result = runBlocking { TestListenableWorkerBuilder<NotificationWorker>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification can appear after doWork returns, so this polls up to 250 times, 20 ms
        // apart (about 5 s), before single() demands exactly one.
        for (i in 0 until 250) {
            if (manager.allNotifications.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return manager.allNotifications.single()
    }

    @Test
    fun postsTodaysTextFromTheSiteAndOpensTheHoroscope() {
        val notification = runInTheMorning(site.url())
        // The expected text is fetched through the Koin HoroscopeService for the same sign, so the
        // site's content isn't written into the test.
        val today = runBlocking { GlobalContext.get().get<HoroscopeService>().getHoroscopeForPeriod("general", "daily-today", 5) }
        assertEquals("Leo, your horoscope for today", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The text is the description's first 60 characters followed by three dots.
        assertEquals(today.description.take(60) + "...", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("horo_games_notification", notification.channelId)
        val deepLink = shadowOf(notification.contentIntent).savedIntent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!
        // The deep link's last destination id is the screen the notification opens.
        assertEquals(R.id.ads_free_fragment, deepLink.last())
    }

    @Test
    fun postsTheFallbackTextWhenTheSiteFails() {
        val url = site.url()
        // The url is taken before stopping, so the worker is pointed at a site that no longer
        // answers.
        site.stop()
        val notification = runInTheMorning(url)
        assertEquals("Leo, your horoscope is waiting", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(context.getString(R.string.notification_text_1), notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
