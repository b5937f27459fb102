/*
 * Runs the onboarding name step: each edit of the name field stores the trimmed text in the
 * parent's view model, and Next asks that view model to validate and move on.
 */
package onboarding

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsLogger
import com.zalnovik.free12.databinding.FragmentOnboardingNameBinding
import com.zalnovik.free12.ui.onboarding.OnboardingFragment
import text.TextWatcherAdapter

class OnboardingNameFragment : Fragment() {


    private val binding: FragmentOnboardingNameBinding by lazy {
        FragmentOnboardingNameBinding.inflate(layoutInflater)
    }

    private val onboardingFragment get() = parentFragment as? OnboardingFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = binding.root

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("onb_name_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Stored on every change, so the view model holds the latest text. For example "
                // Ann " becomes "Ann", and input of only spaces becomes empty, which the
                // blank-name check rejects.
                onboardingFragment?.viewModel?.name = s.toString().trim()
            }
        })
        binding.button.setOnClickListener {
            onboardingFragment?.viewModel?.validateAndAdvance()
        }
    }

}
