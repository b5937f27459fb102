/*
 * Shows a settings screen with a sign icon and description, a list of notification times, and a
 * notification settings widget. LiveData observers push the view model's sign item and
 * notification set into the views and the adapter. The adapter calls back with an "HH:mm" time
 * string: editing opens a time picker seeded from it, and removing hands it to the view model.
 * Tapping the title, icon or description goes back.
 */
package com.zalnovik.free12.ui.settings

import app.ui.logScreenView
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.listeners.AlarmTimeSetListener
import app.listeners.NotificationAdapter
import app.listeners.SettingsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SettingsFragment : Fragment(R.layout.fragment_settings) {
    /**
     * The binding delegate reads the fragment's view, so it is used only from onViewCreated and
     * callbacks that come after it.
     */
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    val viewModel by viewModel<SettingsViewModel>()
    val adapter = NotificationAdapter(::onEditNotification, ::onRemoveNotification)
    private val navigationClickListener = View.OnClickListener { findNavController().navigateUp() }

    override fun onResume() {
        super.onResume()
        logScreenView(SettingsFragment::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.signItem.observe(viewLifecycleOwner) {
            binding.iconImage.setImageResource(it.drawable)
            binding.descriptionText.setText(it.name)
        }
        // The set is copied into a list on each emission, because submitList takes a list.
        viewModel.notificationSet.observe(viewLifecycleOwner) { adapter.submitList(it.toList()) }

        // Setup Notification Settings Widget
        val notificationWidget = binding.notificationSettings
        // The widget is registered with the view lifecycle before update is called.
        viewLifecycleOwner.lifecycle.addObserver(notificationWidget)
        notificationWidget.lifecycle = lifecycle

        notificationWidget.update()

        binding.iconImage.setOnClickListener(navigationClickListener)
        binding.descriptionText.setOnClickListener(navigationClickListener)
    }

    /**
     * Modifies the time of a user-alarm.
     */
    private fun onEditNotification(time: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        // For "07:30", the hour is 7 and the minute is 30; a string not in HH:mm form makes parse
        // throw.
        val calendar = Calendar.getInstance().apply { this.time = sdf.parse(time)!! }
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // The old time string goes along with the new hour and minute so AlarmTimeSetListener can
        // tell which alarm to change.
        val timeSetListener = { view: TimePicker, hourOfDay: Int, minute: Int ->
            AlarmTimeSetListener(this, time)(view, hourOfDay, minute)
        }
        // The last argument, true, selects the 24-hour picker, which matches the HH:mm format.
        val timePickerDialog = TimePickerDialog(requireContext(), timeSetListener, hour, minute, true)
        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }

    /**
     * Removes a user-alarm.
     */
    private fun onRemoveNotification(time: String) {
        // Passes the adapter's current list, so removal works on what is on screen.
        viewModel.removeNotification(adapter.currentList, time)
    }
}
