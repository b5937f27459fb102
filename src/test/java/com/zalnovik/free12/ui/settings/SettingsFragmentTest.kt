/*
 * Tests SettingsFragment hosted in a bare AppCompatActivity: the stored sign's name, and how
 * reminder times set in NotificationSettingsWidget become WorkManager jobs and entries in the
 * repository's notification_set. Each reminder's work is tagged com.zalnovik.free12_ followed by
 * its HH:mm time, and states() reads those tags to see whether the work is enqueued or cancelled.
 * The test WorkManager is initialised before each test. waitFor polls because the screen's state
 * arrives asynchronously.
 */
package com.zalnovik.free12.ui.settings

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.listeners.AlarmTimeSetListener
import app.settings.HoroscopeRepository
import com.seltatix.common.widgets.NotificationSettingsWidget
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * As a getter, the repository is looked up in the current Koin context on every use instead of
     * being captured when the test instance is built.
     */
    private val repository get() = GlobalContext.get().get<HoroscopeRepository>()
    private lateinit var fragment: SettingsFragment

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    private fun open() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = SettingsFragment()
        // commitNow runs the transaction at once, so the fragment's view exists when open()
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Polls read() up to 500 times, idling the main looper and sleeping 20 ms between reads (about
     * 10 s at most), and returns the last value either way. A timeout therefore shows up only in
     * the assertEquals that follows.
     */
    private fun <T> waitFor(expected: T, read: () -> T): T {
        var value = read()
        for (i in 0 until 500) {
            if (value == expected) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun states(time: String) =
        WorkManager.getInstance(context).getWorkInfosByTag("com.zalnovik.free12_$time").get().map { it.state }

    private fun view(id: Int): View = fragment.requireView().findViewById(id)

    @Test
    fun showsTheStoredSign() {
        runBlocking { repository.save("sign", 5) }
        open()
        // Sign 5 is stored and must be shown as Leo.
        assertEquals("Leo", waitFor("Leo") { (view(R.id.valueSubheader) as TextView).text.toString() })
    }

    @Test
    fun morningReminderSetToATimeIsScheduledAndTurningRemindersOffCancelsIt() {
        open()
        val widget = view(R.id.notification_settings) as NotificationSettingsWidget
        val morning = widget.morning
        assertEquals("Morning reminder at 09:00 AM",
            waitFor("Morning reminder at 09:00 AM") { morning.findViewById<CheckBox>(R.id.time_checkbox).text.toString() })

        // Turning the master switch on enqueues exactly one job for the 09:00 morning time.
        widget.findViewById<SwitchCompat>(R.id.master_toggle).performClick()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), waitFor(listOf(WorkInfo.State.ENQUEUED)) { states("09:00") })

        morning.findViewById<View>(R.id.time_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is found by its tag in the fragment's child manager, and its callback is
        // called directly as if 08:30 had been confirmed.
        val picker = fragment.childFragmentManager.findFragmentByTag("time_picker") as NotificationSettingsWidget.TimePickerFragment
        picker.onTimeSet(TimePicker(context), 8, 30)

        assertEquals(listOf(WorkInfo.State.ENQUEUED), waitFor(listOf(WorkInfo.State.ENQUEUED)) { states("08:30") })
        // Moving the time cancels the old time's work, so only 08:30 stays enqueued.
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("09:00"))
        assertEquals("Morning reminder at 08:30 AM",
            waitFor("Morning reminder at 08:30 AM") { morning.findViewById<CheckBox>(R.id.time_checkbox).text.toString() })
        // The stored set keeps 19:00 alongside the new morning time.
        assertEquals(setOf("08:30", "19:00"), runBlocking { repository.readStringSet("notification_set") })

        // Switching off cancels the 08:30 work, empties the stored set and hides the morning row.
        widget.findViewById<SwitchCompat>(R.id.master_toggle).performClick()
        assertEquals(listOf(WorkInfo.State.CANCELLED), waitFor(listOf(WorkInfo.State.CANCELLED)) { states("08:30") })
        assertEquals(emptySet<String>(), waitFor(emptySet()) { runBlocking { repository.readStringSet("notification_set") } })
        assertEquals(View.GONE, morning.visibility)
    }

    @Test
    fun aListedTimeEditedOrRemovedIsRescheduledOrCancelledAndTheTimesStayInOrder() {
        // Stored before open(), so the adapter lists both times once the screen loads.
        runBlocking { repository.save("notification_set", setOf("09:00", "19:00")) }
        open()
        waitFor(listOf("09:00", "19:00")) { fragment.adapter.currentList }

        // The listener is built for the 19:00 entry and invoked with 07:05. The new time is
        // enqueued, and the stored times read back as 07:05, 09:00, in time order rather than in
        // editing order.
        AlarmTimeSetListener(fragment, "19:00")(TimePicker(context), 7, 5)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("07:05"))
        assertEquals(listOf("07:05", "09:00"),
            waitFor(listOf("07:05", "09:00")) { runBlocking { repository.readStringSet("notification_set") }?.toList() })

        // The stored set is rebuilt from the list passed in, less the removed time: passing only
        // 07:05 leaves it empty even though 09:00 was stored.
        fragment.viewModel.removeNotification(listOf("07:05"), "07:05")
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("07:05"))
        assertEquals(emptySet<String>(), waitFor(emptySet()) { runBlocking { repository.readStringSet("notification_set") } })

        // Confirming the time being edited unchanged keeps its reminder.
        runBlocking { repository.save("notification_set", setOf("09:00")) }
        waitFor(listOf("09:00")) { fragment.adapter.currentList }
        // Confirming 09:00 for the 09:00 entry leaves its work enqueued instead of cancelling it.
        AlarmTimeSetListener(fragment, "09:00")(TimePicker(context), 9, 0)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("09:00"))
    }
}
