/*
 * Applies a picked reminder time and refreshes the widget.
 */
package reminders

import com.seltatix.common.widgets.NotificationSettingsWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores a reminder's new "HH:mm" time, reschedules it and shows it in the widget.
 */
suspend fun saveReminderTime(isMorning: Boolean, widget: NotificationSettingsWidget, time: String) {
    // Runs on the caller's dispatcher.
    widget.notificationManager.setReminderTime(isMorning, time)
    // Switches to Main because update() touches views.
    withContext(Dispatchers.Main) { widget.update() }
}
