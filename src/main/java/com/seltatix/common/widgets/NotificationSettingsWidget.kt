/*
 * Shows a master switch and two reminder rows, morning and evening. Each row has a checkbox whose
 * label ends in an underlined time. The host must set lifecycle before calling update(), which
 * reads the stored state from the injected NotificationSettingsManager, fills both rows and
 * attaches fresh listeners. setRemindersEnabled keeps the switch and the rows' visibility in step.
 * TimePickerFragment checks a chosen hour against a per-row window and saves it as a 24-hour
 * string. Times are read in 12- or 24-hour form and shown in the device's format.
 */
package com.seltatix.common.widgets

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope

import com.zalnovik.free12.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent.inject

import app.views.findChildOfClass

import settings.NotificationSettingsManager

import reminders.EveningReminderCheckListener
import reminders.MasterToggleListener
import reminders.MorningReminderCheckListener
import reminders.ReminderTimeClickListener
import reminders.saveReminderTime

class NotificationSettingsWidget @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), LifecycleObserver {
    lateinit var morning: ViewGroup
    lateinit var evening: ViewGroup
    lateinit var lifecycle: Lifecycle

    private val notificationManagerLazy = inject<NotificationSettingsManager>(NotificationSettingsManager::class.java)
    val notificationManager: NotificationSettingsManager get() = notificationManagerLazy.value

    init {
        LayoutInflater.from(context).inflate(R.layout.jd_notification_settings_widget, this)
        morning = findViewById(R.id.notificationMorning)
        evening = findViewById(R.id.notificationEvening)
        findViewById<SwitchCompat>(R.id.master_toggle)?.setOnCheckedChangeListener(
            MasterToggleListener(this)
        )
        // Rows start hidden until update() loads the stored enabled flag.
        setRemindersEnabled(false)
    }

    /**
     * Requires lifecycle to be set first, or reading it throws. Work starts only once the
     * lifecycle reaches STARTED, and each call rebuilds both rows' text and listeners from the
     * manager's current values.
     */
    fun update() {
        lifecycle.coroutineScope.launchWhenStarted {
            val remindersEnabled = notificationManager.isRemindersEnabled()
            val morningReminder = notificationManager.getMorningReminder()
            val eveningReminder = notificationManager.getEveningReminder()

            withContext(Dispatchers.Main) {
                val morningTime = parseTime(morningReminder.first)
                val formattedMorningTime = formatTime(morningTime, context)
                val morningText = context.getString(R.string.notifications_at_morning, formattedMorningTime)
                val morningCheckBox = morning.findViewById<CheckBox>(R.id.time_checkbox)
                // The checked state is set before this pass replaces the listener. On the first
                // update no listener sees it; on later updates the listener from the previous pass
                // does.
                morningCheckBox.isChecked = morningReminder.second
                morningCheckBox.text = SpannableString(morningText).apply {
                    // Underlines the last formattedMorningTime.length characters, e.g. the final 5
                    // for "07:30". That covers the time only if the string resource puts it at the
                    // end.
                    setSpan(UnderlineSpan(), morningText.length - formattedMorningTime.length,
                        morningText.length, 0)
                }
                morning.findViewById<CheckBox>(R.id.time_checkbox)
                    .setOnCheckedChangeListener(MorningReminderCheckListener(this@NotificationSettingsWidget))
                morning.findViewById<View>(R.id.time_container)
                    .setOnClickListener(ReminderTimeClickListener(morningReminder.first, this@NotificationSettingsWidget, 0))

                val eveningTime =
                    parseTime(eveningReminder.first)
                val formattedEveningTime = formatTime(eveningTime, context)
                val eveningText = context.getString(R.string.notifications_at_evening, formattedEveningTime)
                val eveningCheckBox = evening.findViewById<CheckBox>(R.id.time_checkbox)
                eveningCheckBox.isChecked = eveningReminder.second
                eveningCheckBox.text = SpannableString(eveningText).apply {
                    setSpan(UnderlineSpan(), eveningText.length - formattedEveningTime.length,
                        eveningText.length, 0)
                }
                evening.findViewById<CheckBox>(R.id.time_checkbox)
                    .setOnCheckedChangeListener(EveningReminderCheckListener(this@NotificationSettingsWidget))
                evening.findViewById<View>(R.id.time_container)
                    .setOnClickListener(ReminderTimeClickListener(eveningReminder.first, this@NotificationSettingsWidget, 1))

                setRemindersEnabled(remindersEnabled)
            }
        }
    }

    /**
     * The master switch may be absent from the layout; the rows may not. Hidden rows use GONE, so
     * they take no space.
     */
    fun setRemindersEnabled(remindersEnabled: Boolean) {
        findViewById<SwitchCompat>(R.id.master_toggle)?.isChecked = remindersEnabled
        if (remindersEnabled) {
            morning.visibility = View.VISIBLE
            evening.visibility = View.VISIBLE
        } else {
            morning.visibility = View.GONE
            evening.visibility = View.GONE
        }
    }

    class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val calendar = Calendar.getInstance()
            // Arguments come from newInstance; without them requireArguments throws. Only the hour
            // and minute of the parsed time are used, and its date part is ignored.
            calendar.time = parseTime(requireArguments().getString(KEY_TIME)!!)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            return TimePickerDialog(
                requireActivity(), this,
                hour, minute, DateFormat.is24HourFormat(activity)
            )
        }

        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            // The widget is looked up in the parent fragment's view. If there is no such view, or
            // it holds no widget, the chosen time is dropped without a message.
            val rootView: ViewGroup? = parentFragment?.view as? ViewGroup

            val notificationSettingsWidget = rootView
                ?.findChildOfClass(NotificationSettingsWidget::class.java, null)
            if (notificationSettingsWidget == null) return

            val isMorningReminder = requireArguments().getBoolean(KEY_REMINDER_TYPE)
            // Allowed hours: morning from 3 up to 13, evening from 17 up to 24
            val startHour = if (isMorningReminder) 3 else 17
            val endHour = if (isMorningReminder) 13 else 24

            // The end is exclusive: a morning pick of 12:59 passes and 13:00 is rejected. Evening
            // allows hours 17 through 23, so midnight (hour 0) is rejected.
            if (hour !in startHour until endHour) {
                // The bounds text follows the device format, e.g. "3 and 13" in 24-hour mode or "3
                // AM and 1 PM" otherwise, and nothing is saved.
                val startText = when {
                    DateFormat.is24HourFormat(notificationSettingsWidget.context) -> startHour.toString()
                    isMorningReminder -> "3 AM"
                    else -> "5 PM"
                }
                val endText = when {
                    DateFormat.is24HourFormat(notificationSettingsWidget.context) -> endHour.toString()
                    isMorningReminder -> "1 PM"
                    else -> "12 AM"
                }
                val text =
                    notificationSettingsWidget.context.getString(R.string.notifications_out_of_bounds, "$startText and $endText")
                Toast.makeText(
                    notificationSettingsWidget.context, text,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Stored in 24-hour form, e.g. 7:05 PM becomes "19:05", which parseTime reads through
            // its fallback.
            val formattedTime = format24Hour.format(calendar.time)
            // Saving runs in GlobalScope, so it is not cancelled when the dialog closes.
            GlobalScope.launch {
                saveReminderTime(isMorningReminder, notificationSettingsWidget, formattedTime)
            }
        }

        companion object {
            private const val KEY_TIME = "KEY_TIME"
            private const val KEY_REMINDER_TYPE = "key"
            /**
             * Packs the arguments that onCreateDialog and onTimeSet read; the flag is true for the
             * morning row.
             */
            fun newInstance(formattedTime: String, isMorningReminder: Boolean) =
                TimePickerFragment().apply {
                    arguments = Bundle().apply {
                        putString(KEY_TIME, formattedTime)
                        putBoolean(KEY_REMINDER_TYPE, isMorningReminder)
                    }
                }
        }
    }

    companion object {
        /**
         * Locale.US keeps the AM/PM markers the same in every device language, so strings written
         * with these formats parse back consistently.
         */
        val format12Hour = SimpleDateFormat("hh:mm aa", Locale.US)
        val format24Hour = SimpleDateFormat("HH:mm", Locale.US)

        /**
         * Tries the 12-hour pattern first, e.g. "07:30 PM". A string like "19:30" fails it for
         * lack of a marker and is read by the 24-hour pattern. If both fail, the second
         * ParseException propagates.
         */
        fun parseTime(timeString: String) =
            try {
                format12Hour.parse(timeString)!!
            } catch (ignored: Exception) {
                format24Hour.parse(timeString)!!
            }

        /**
         * Picks the output pattern from the device's 24-hour setting, e.g. 19:30 shows as "07:30
         * PM" in 12-hour mode.
         */
        fun formatTime(time: java.util.Date, context: Context) = if (
            android.text.format.DateFormat.is24HourFormat(context)
        )
            format24Hour.format(time)
        else
            format12Hour.format(time)
    }
}
