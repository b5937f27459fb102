/*
 * Handles the evening reminder check box by storing the flag and rescheduling through the widget's
 * NotificationSettingsManager.
 */
package reminders

import android.widget.CompoundButton
import androidx.lifecycle.coroutineScope
import com.seltatix.common.widgets.NotificationSettingsWidget
import kotlinx.coroutines.launch

/**
 * The evening row's check box: turns the evening reminder on or off.
 */
class EveningReminderCheckListener(private val widget: NotificationSettingsWidget) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Launched on the widget's lifecycle scope, so the suspend save runs outside the click
        // callback and is cancelled with that lifecycle. false selects the evening flag.
        widget.lifecycle.coroutineScope.launch { widget.notificationManager.setReminderEnabled(false, isChecked) }
    }
}
