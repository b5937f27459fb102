/*
 * Builds and posts a horoscope notification for the sign saved in the repository.
 * createAndShowNotification runs on the main-thread scope and moves the repository read and the
 * network fetch to the IO dispatcher. It then builds a notification that deep-links into the
 * navigation graph. getNetworkContent chooses the text by hour of day, and buildDefaultContent
 * supplies static text for other hours or when the fetch fails. Exceptions are reported through
 * ErrorReporter and never thrown to the caller.
 */
package notification

import android.content.Context

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder

import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.data.network.HoroscopeService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar

import reporting.ErrorReporter
import app.settings.HoroscopeRepository

class NotificationHelper(
    private val repository: HoroscopeRepository,
    private val service: HoroscopeService,
    private val context: Context
) {
    /**
     * The SupervisorJob keeps the scope alive after one launched job fails, so later calls can
     * still launch.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    fun createAndShowNotification() {
        scope.launch {
            try {
                // A missing "sign" value makes the !! throw, and the outer catch reports it, so no
                // notification is posted.
                val sign = withContext(Dispatchers.IO) { HoroscopeSignItem.findSignById(repository.get("sign")!!) }
                if (sign is HoroscopeSignItem.None) return@launch

                // A failed fetch is reported and replaced with the static content, so a
                // notification is still shown.
                val notificationContent = withContext(Dispatchers.IO) {
                    try {
                        getNetworkContent(context, sign)
                    } catch (e: Exception) {
                        ErrorReporter.getInstance().report(e)
                        buildDefaultContent(context, sign)
                    }
                }

                // Tapping the notification opens ads_free_fragment inside main_navigation_graph.
                val pendingIntent = NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.main_navigation_graph)
                    .setDestination(R.id.ads_free_fragment)
                    .createPendingIntent()

                val notification = NotificationCompat.Builder(context, "horo_games_notification")
                    .setSmallIcon(R.drawable.notification_small_icon)
                    .setContentTitle(notificationContent.title)
                    .setContentText(notificationContent.text)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build()

                val notificationManager = NotificationManagerCompat.from(context)
                // A fixed id of 0 makes each call replace the previous notification instead of
                // adding another.
                notificationManager.notify(0, notification)
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e)
            }
        }
    }

    // Mornings preview today's horoscope, evenings tomorrow's; other hours use the static text.
    private suspend fun getNetworkContent(
        context: Context,
        sign: HoroscopeSignItem
    ): NotificationContent {
        // HOUR_OF_DAY is 0–23, so 8 takes the "daily-today" branch, 21 takes "daily-tomorrow", and
        // 14 or 3 use the default.
        return when (val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> {
                val title = formatString(context, R.string.notification_text_morning, sign.name)
                // The description is cut to 60 characters and "..." is always appended, so the
                // text is at most 63 characters.
                val text = service.getHoroscopeForPeriod("general", "daily-today", sign.id).description.take(60) + "..."
                return NotificationContent(title, text)
            }
            in 19..24 -> {
                val title = formatString(context, R.string.notification_text_evening, sign.name)
                val text = service.getHoroscopeForPeriod("general", "daily-tomorrow", sign.id).description.take(60) + "..."
                return NotificationContent(title, text)
            }
            else -> {
                buildDefaultContent(context, sign)
            }
        }
    }

    /**
     * Both arguments are string resource ids: name is resolved first and then filled into the
     * resId format.
     */
    private fun formatString(context: Context, @StringRes resId: Int, @StringRes name: Int): String {
        return context.getString(resId, context.getString(name))
    }

    /**
     * Used both outside the morning and evening hours and as the fallback when the network call
     * throws.
     */
    private fun buildDefaultContent(context: Context, sign: HoroscopeSignItem): NotificationContent {
        val title = formatString(context, R.string.notification_text_default, sign.name)
        val text = context.getString(R.string.notification_text_1)
        return NotificationContent(title, text)
    }

}
