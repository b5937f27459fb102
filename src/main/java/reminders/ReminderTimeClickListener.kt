/*
 * Opens the reminder time picker for one row, starting from the row's current time.
 */
package reminders

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.seltatix.common.widgets.NotificationSettingsWidget

/**
 * A reminder row's time: opens the time picker (which 0 is the morning row, 1 the evening row) as
 * a child of the fragment holding the widget, where TimePickerFragment looks for the widget.
 */
class ReminderTimeClickListener(
    private val time: String,
    private val widget: NotificationSettingsWidget,
    private val which: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // which == 0 becomes the picker's morning flag. findFragment throws IllegalStateException
        // if the widget is not inside a fragment.
        NotificationSettingsWidget.TimePickerFragment.newInstance(time, which == 0)
            .show(FragmentManager.findFragment<Fragment>(widget).childFragmentManager, "time_picker")
    }
}
