package com.zalnovik.free12.workers

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavController
import com.google.firebase.messaging.RemoteMessage
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    @Test
    fun aPushMessagePostsItsBodyAndOpensTodaysHoroscope() {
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
        val deepLink = shadowOf(notification.contentIntent).savedIntent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!
        assertEquals(R.id.todaysHoroscopeFragment, deepLink.last())
    }
}
