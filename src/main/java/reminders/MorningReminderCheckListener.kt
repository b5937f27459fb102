/*
 * Handles the morning reminder check box through the widget's NotificationSettingsManager.
 */
package reminders

import android.widget.CompoundButton
import androidx.lifecycle.coroutineScope
import com.seltatix.common.widgets.NotificationSettingsWidget
import kotlinx.coroutines.launch

/**
 * The morning row's check box: turns the morning reminder on or off.
 */
class MorningReminderCheckListener(private val widget: NotificationSettingsWidget) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // true selects the morning flag. The save and reschedule run in a coroutine tied to the
        // widget's lifecycle.
        widget.lifecycle.coroutineScope.launch { widget.notificationManager.setReminderEnabled(true, isChecked) }
    }
}
