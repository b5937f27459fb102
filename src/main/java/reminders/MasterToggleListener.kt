/*
 * Handles the master reminder switch by updating the widget at once and then storing the master
 * flag.
 */
package reminders

import android.widget.CompoundButton
import androidx.lifecycle.coroutineScope
import com.seltatix.common.widgets.NotificationSettingsWidget
import kotlinx.coroutines.launch

/**
 * The master switch: shows or hides both reminder rows and turns the reminders on or off.
 */
class MasterToggleListener(private val widget: NotificationSettingsWidget) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The rows change immediately, on the main thread, before the stored flag and schedule
        // follow in the coroutine.
        widget.setRemindersEnabled(isChecked)
        widget.lifecycle.coroutineScope.launch { widget.notificationManager.setRemindersEnabled(isChecked) }
    }
}
