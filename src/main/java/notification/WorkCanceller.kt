/*
 * Cancels all WorkManager work tagged with the given suffix after a fixed app prefix. The
 * companion holds a shared US-locale "HH:mm" formatter.
 */
package notification

import android.content.Context

import androidx.work.WorkManager

import java.text.SimpleDateFormat
import java.util.Locale

class WorkCanceller(
    val context: Context
) {

    fun cancelWork(tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag("com.zalnovik.free12_$tag")
    }

    companion object {
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
    }
}
