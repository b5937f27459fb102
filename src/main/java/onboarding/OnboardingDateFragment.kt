/*
 * Runs the onboarding birthday step: a date picker starts from the parent's view model, or from
 * today's date if none is stored, and writes each change back there as a dd.MM.yyyy string. Next
 * hands validation and paging to that view model.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsLogger
import com.zalnovik.free12.databinding.FragmentOnboardingDateBinding
import com.zalnovik.free12.ui.onboarding.OnboardingFragment
import java.util.Calendar
import java.util.Locale

class OnboardingDateFragment : Fragment() {


    private val binding: FragmentOnboardingDateBinding by lazy {
        FragmentOnboardingDateBinding.inflate(layoutInflater)
    }

    private val onboardingFragment get() = parentFragment as? OnboardingFragment

    // Left-pads a single digit with "0"
    private fun padTwoDigits(value: Int): String {
        val text = value.toString()
        // So 7 gives "07" and 12 stays "12".
        return if (text.length <= 1) "0$text" else text
    }

    // Left-pads a single digit with "0"
    private fun formatDatePart(value: Int): String {
        val text = value.toString()
        return if (text.length <= 1) "0$text" else text
    }

    override fun onAttach(context: Context) {
        // Changes the default locale for the whole process, and does so before the superclass
        // attach runs.
        Locale.setDefault(Locale.US)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = binding.root

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("onb_date_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to today: day 5 of month index 2 gives "05.03." plus the year. Storing it
        // back lets the birthday check pass even if the picker is never moved.
        val selectedDate = (
                onboardingFragment?.viewModel?.birthday
                    ?.takeIf(String::isNotBlank)
                ) ?: with(Calendar.getInstance()) {
            run {
                "${padTwoDigits(get(Calendar.DAY_OF_MONTH))}" +
                        ".${padTwoDigits(get(Calendar.MONTH) + 1)}" +
                        ".${get(Calendar.YEAR)}"
            }
        }
        onboardingFragment?.viewModel?.birthday = selectedDate
        val date = selectedDate.split(".")
        // Needs three dot-separated numbers in day, month, year order. The month drops by one
        // because the picker counts months from 0, and the listener adds the one back.
        binding.datePicker.init(
            date[2].toInt(),
            date[1].toInt()-1,
            date[0].toInt()
        ) { _, year: Int, month: Int, day: Int ->
            onboardingFragment?.viewModel?.birthday =
                "${formatDatePart(day)}.${formatDatePart(month + 1)}.$year"
        }

        binding.nextButton.setOnClickListener {
            onboardingFragment?.viewModel?.validateAndAdvance()
        }
    }

}
