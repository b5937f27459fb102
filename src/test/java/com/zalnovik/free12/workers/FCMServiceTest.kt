/*
 * Hands FCMService a RemoteMessage built from a Bundle and checks the single notification it
 * posts, which has the app name as its title and the message body as its text. It then starts
 * MainActivity with that notification's saved intent. It checks that the app opens on today's
 * horoscope with the four daily categories shown and money hidden. A HoroscopeSite started with
 * each test instance serves the content that screen loads; its url is passed through a system
 * property before each test, and the site is stopped after.
 */
package com.zalnovik.free12.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.zalnovik.free12.MainActivity
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalnovik.free12.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import site.HoroscopeSite

@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val site = HoroscopeSite(0).start()

    // Today's horoscope reads the site; unreached, it shows the error dialog.
    @Before
    fun start() {
        System.setProperty("horoscope.site.url", site.url())
    }

    @After
    fun stop() = site.stop()

    @Test
    fun aPushMessagePostsItsBodyAndOpensTodaysHoroscope() {
        // The message is built from raw keys; the body key carries the text that must reappear in
        // the notification.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "The stars line up tonight")
        })
        Robolectric.setupService(FCMService::class.java).onMessageReceived(message)

        val context = RuntimeEnvironment.getApplication()
        val notification = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("The stars line up tonight", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // Opening the notification lands on today's horoscope (the app's own pending intent: its package is the caller).
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        // The caller package is set before setup() so it is in place while the activity starts.
        shadowOf(controller.get()).setCallingPackage(context.packageName)
        val opened = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.todaysHoroscopeFragment, opened.findNavController(R.id.bottom_nav_fragment).currentDestination?.id)
        // Today's categories, and only those: money is not among them.
        for (id in listOf(R.id.dailyType, R.id.loveType, R.id.careerType, R.id.healthType)) {
            assertEquals(View.VISIBLE, opened.findViewById<View>(id).visibility)
        }
        assertEquals(View.GONE, opened.findViewById<View>(R.id.moneyType).visibility)
    }
}
