/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification body
 * into a local notification. Tapping it opens today's horoscope screen through a navigation deep
 * link. New tokens are only logged.
 */
package com.zalnovik.free12.workers

import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalnovik.free12.R

class FCMService : FirebaseMessagingService() {
    val TAG = "FCMService"
    override fun onNewToken(token: String) {
        Log.i(TAG, "onNewToken")
    }

    override fun onMessageReceived(message: RemoteMessage) {

        val notification = message.notification
        // Data-only messages and notifications without a body show nothing here.
        if (notification!=null) {
            notification.body?.let { msg ->
                val pendingIntent = NavDeepLinkBuilder(applicationContext)
                    .setGraph(R.navigation.mainfragment)
                    .setDestination(R.id.todaysHoroscopeFragment)
                    .createPendingIntent()

                // On Android 8 and later this shows only if a channel with this id exists.
                var notification = NotificationCompat.Builder(this, "horo_games_notification")
                    .setSmallIcon(R.drawable.horoappicon)
                    .setContentTitle(resources.getString(R.string.app_name))
                    .setContentText(msg)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND /*Notification with Sound */ or NotificationCompat.DEFAULT_VIBRATE /*Notification with Vibration */)
                    .build()

                    // The fixed id 0 makes each new message replace the one still shown.
                    NotificationManagerCompat.from(applicationContext).notify(0, notification)
            }
        }

    }
}
