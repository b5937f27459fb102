package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsLogger
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentOnboardingGenderBinding
import com.zalnovik.free12.ui.onboarding.OnboardingFragment

class OnboardingGenderFragment : Fragment() {

    private val binding: FragmentOnboardingGenderBinding by lazy {
        FragmentOnboardingGenderBinding.inflate(layoutInflater)
    }

    private val onboardingFragment get() = parentFragment as? OnboardingFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = binding.root

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("onb_gender_screenview")
    }

    /**
     * Re-marks the stored choice on every start, so returning to this screen shows the earlier
     * pick.
     */
    override fun onStart() {
        super.onStart()
        updateGenderSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Option two stores "M", one "F", three "O"; updateGenderSelection must compare against
        // the same codes.
        binding.genderOptionTwo.root.setOnClickListener {
            onboardingFragment?.viewModel?.gender = "M"
            updateGenderSelection()
        }
        binding.genderOptionOne.root.setOnClickListener {
            onboardingFragment?.viewModel?.gender = "F"
            updateGenderSelection()
        }
        binding.genderOptionThree.root.setOnClickListener {
            onboardingFragment?.viewModel?.gender = "O"
            updateGenderSelection()
        }
        binding.button.setOnClickListener {
            onboardingFragment?.viewModel?.validateAndAdvance()
        }

        // Only options one and three get icon and title here; option two keeps whatever its layout
        // defines.
        binding.genderOptionOne.imageView.setImageResource(R.drawable.img_onb_gender_female)
        binding.genderOptionOne.textView.setText(R.string.access_options_ic_female)

        binding.genderOptionThree.imageView.setImageResource(R.drawable.img_onb_gender_other)
        binding.genderOptionThree.textView.setText(R.string.gender_other_title)
    }

    /**
     * While gender is still empty, no option is marked selected.
     */
    private fun updateGenderSelection() {
        val gender = onboardingFragment?.viewModel?.gender
        binding.genderOptionTwo.root.isSelected = gender == "M"
        binding.genderOptionOne.root.isSelected = gender == "F"
        binding.genderOptionThree.root.isSelected = gender == "O"
    }

}
