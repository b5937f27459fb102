package app.listeners

import android.widget.TimePicker
import androidx.lifecycle.viewModelScope
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zalnovik.free12.ui.settings.SettingsFragment
import com.zalnovik.free12.workers.NotificationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.WorkCanceller
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Handles a new notification time picked in [SettingsFragment].
 */
class AlarmTimeSetListener(private val fragment: SettingsFragment, private val oldTime: String) :
  (TimePicker, Int, Int) -> Unit {
  override fun invoke(view: TimePicker, h: Int, m: Int) {
    val viewModel = fragment.viewModel

    val currentAlarmList = fragment.adapter.currentList
    // Zero-padded 24-hour text, e.g. 7:05 gives "07:05"; it is also used in the tag.
    val newTime = "%02d:%02d".format(h, m)

    // pre-emptively remove the old alarm
    viewModel.manager.cancelWork(oldTime)

    // An existing entry for this time is not scheduled again, avoiding a duplicate periodic job;
    // the edited time itself was just cancelled, so it is scheduled again.
    if (newTime == oldTime || !currentAlarmList.contains(newTime)) {
      val manager = viewModel.manager
      val tag = "com.zalnovik.free12_$newTime"
      val firstRun = Calendar.getInstance()
      val picked = Calendar.getInstance()
      // The parsed value carries its own date, so only hour and minute are copied onto today.
      picked.time = WorkCanceller.timeFormat.parse(newTime)
      firstRun.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY))
      firstRun.set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
      firstRun.set(Calendar.SECOND, 0)
      // a time already past today first fires tomorrow
      if (firstRun.timeInMillis < Calendar.getInstance().timeInMillis) {
        firstRun.add(Calendar.DAY_OF_MONTH, 1)
      }
      // E.g. now 22:00 and picked 07:30: first run is tomorrow, delay about 9.5 hours.
      val delay = firstRun.timeInMillis - Calendar.getInstance().timeInMillis
      val request = PeriodicWorkRequestBuilder<NotificationWorker>(1, TimeUnit.DAYS)
        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
        .addTag(tag)
        .build()
      WorkManager.getInstance(manager.context).enqueue(request)
    }

    // Runs on the IO dispatcher with the list read before scheduling.
    viewModel.viewModelScope.launch(Dispatchers.IO) {
      UpdateNotificationJob(currentAlarmList, oldTime, newTime, viewModel).run()
    }
  }
}
