/*
 * Keeps the morning and evening reminders and schedules their WorkManager runs. Each setter saves
 * to the repository first and then calls schedule(), which reads everything back, cancels the runs
 * recorded last time and enqueues fresh ones. Reads need no lock, but every schedule() pass holds
 * the mutex.
 */
package settings

import android.content.Context
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.settings.HoroscopeRepository
import com.zalnovik.free12.data.NotificationsListHelper
import com.zalnovik.free12.workers.NotificationWorker
import notification.WorkCanceller
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The morning and evening reminders of NotificationSettingsWidget: their times ("HH:mm", morning
 * first, in NotificationsListHelper's file), their on/off flags and the master flag
 * "notification_status" in the repository. Every change reschedules the daily NotificationWorker
 * runs and stores their times as "notification_set".
 */
class NotificationSettingsManager(
    private val context: Context,
    private val repository: HoroscopeRepository
) {
    /**
     * getTimes() must hold at least two entries: index 0 is morning and 1 is evening.
     */
    private val times = NotificationsListHelper(context)

    /** Changes come from the widget's lifecycle scope and from the time picker's GlobalScope: one at a time. */
    private val mutex = Mutex()

    /**
     * An unset master flag counts as off.
     */
    suspend fun isRemindersEnabled(): Boolean = repository.readBoolean("notification_status") ?: false

    /**
     * An unset morning flag counts as on.
     */
    suspend fun getMorningReminder(): Pair<String, Boolean> =
        Pair(times.getTimes()[0], repository.readBoolean("morning_reminder") ?: true)

    /**
     * An unset evening flag counts as on.
     */
    suspend fun getEveningReminder(): Pair<String, Boolean> =
        Pair(times.getTimes()[1], repository.readBoolean("evening_reminder") ?: true)

    suspend fun setRemindersEnabled(enabled: Boolean) {
        // Saved before schedule(), which reads the flag back from the repository.
        repository.save("notification_status", enabled)
        schedule()
    }

    suspend fun setReminderEnabled(isMorning: Boolean, enabled: Boolean) {
        // The per-row flag is saved before rescheduling, for the same reason.
        repository.save(if (isMorning) "morning_reminder" else "evening_reminder", enabled)
        schedule()
    }

    suspend fun setReminderTime(isMorning: Boolean, time: String) {
        // The list is copied, one slot is replaced and the whole file is rewritten. The other
        // reminder's time is kept.
        val list = times.getTimes().toMutableList()
        list[if (isMorning) 0 else 1] = time
        times.rewriteTime(list)
        schedule()
    }

    /**
     * Cancels the work of every stored time, then enqueues one daily run per reminder that is on,
     * the first at its next "HH:mm" (tag com.zalnovik.free12_HH:mm, as WorkCanceller cancels it).
     */
    private suspend fun schedule() = mutex.withLock {
        val canceller = WorkCanceller(context)
        // The work is cancelled by the set saved last time, not by the current times, so a time
        // just changed still has its old work cancelled.
        repository.readStringSet("notification_set")?.forEach { canceller.cancelWork(it) }
        // With the master flag off the list is empty: nothing is enqueued and an empty set is
        // saved.
        val active = if (!isRemindersEnabled()) emptyList() else
            listOf(getMorningReminder(), getEveningReminder()).filter { it.second }.map { it.first }
        for (time in active) {
            // Parsing gives a Calendar on the epoch day, and only its hour and minute are used.
            val picked = Calendar.getInstance().apply { this.time = WorkCanceller.timeFormat.parse(time)!! }
            val firstRun = Calendar.getInstance()
            firstRun.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
            firstRun.set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
            firstRun.set(Calendar.SECOND, 0)
            // For example, at 21:30 a time of 08:00 today has passed, so the first run moves to
            // 08:00 tomorrow, a delay of 10.5 hours.
            if (firstRun.timeInMillis < System.currentTimeMillis()) firstRun.add(Calendar.DAY_OF_MONTH, 1)
            val request = PeriodicWorkRequestBuilder<NotificationWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(firstRun.timeInMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                .addTag("com.zalnovik.free12_$time")
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
        // Recorded so the next pass can cancel exactly these tags.
        repository.save("notification_set", active.toSet())
    }
}
