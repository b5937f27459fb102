/*
 * Runs a three-step onboarding flow by swapping child fragments into content_frame according to
 * the view model's step counter. showCurrentStep is the one place that maps the counter to a
 * fragment and toggles firstImageView. It is called on start, on each currentStep emission, and
 * after back presses. Back presses lower the counter and are consumed only while it stays at or
 * above the first step. Window insets decide which decorative views are visible.
 */
package com.zalnovik.free12.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel as resolveViewModel
import base.ViewBindingFragment
import app.ui.base.BackPressHandler
import app.views.collectWhenStarted
import app.views.dpToPx
import app.views.hide
import app.views.show
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach

import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentOnboardingBinding

import onboarding.OnboardingDateFragment
import onboarding.OnboardingGenderFragment
import onboarding.OnboardingNameFragment
import onboarding.OnboardingViewModel

class OnboardingFragment : ViewBindingFragment<FragmentOnboardingBinding>(),
    BackPressHandler{

    override val viewModel: OnboardingViewModel by resolveViewModel()
    override val binding by lazy {
        FragmentOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Each step fragment is created on first access and then reused, so going back replaces the
     * content with the same instance.
     */
    private val firstStepFragment: OnboardingNameFragment by lazy(FirstFragmentFactory)
    private val secondStepFragment: OnboardingDateFragment by lazy(SecondFragmentFactory)
    private val thirdStepFragment: OnboardingGenderFragment by lazy(ThirdFragmentFactory)

    /**
     * 48dp is converted to pixels once per fragment, for example 144px at 3x density.
     */
    private val bottomInsetThreshold by lazy {
        requireContext().dpToPx(48f).toInt()
    }

    override fun onApplyInsets(insets: Insets) {
        // At 3x density, an inset of 600 shows view and view2. An inset of 0 hides them and leaves
        // secondImageView invisible but still taking space.
        if(insets.bottom > bottomInsetThreshold) {
            binding.secondImageView.visibility = View.GONE
            binding.view.show()
            binding.view2.show()
        } else {
            binding.view.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.secondImageView.visibility = View.INVISIBLE

            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (requireActivity().currentFocus ?: View(requireContext())).windowToken,
            0
        )

        requireActivity().currentFocus?.clearFocus()
    }

    private fun showCurrentStep() {
        // Counters outside 0..2 map to null, so no transaction runs, but the image toggle below
        // still does.
        val step: Fragment? = when(viewModel.step) {
            START_STEP -> firstStepFragment
            START_STEP + 1 -> secondStepFragment
            START_STEP + 2 -> thirdStepFragment
            else -> null
        }

        if(step != null) {
            // The child fragment is tagged with its class's simple name.
            childFragmentManager.beginTransaction()
                .replace(R.id.content_frame, step, step::class.java.simpleName)
                .commit()
        }

        // The first step has no firstImageView.
        if(viewModel.step == START_STEP) {
            binding.firstImageView.hide()
        } else {
            binding.firstImageView.show()
        }
    }

    override fun onBackPressed(): Boolean {
        // The counter is lowered before the check. From step 2 it goes to 1, the second fragment
        // is shown and true is returned. From step 0 it goes to -1, and false lets the caller
        // handle back.
        viewModel.step--
        if(viewModel.step >= START_STEP) {
            showCurrentStep()
            return true
        }

        return false
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the stored step whenever the fragment becomes visible again.
        showCurrentStep()

        (requireActivity() as? MainActivity)?.hideBannerAd()
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden whenever the fragment stops.
        hideKeyboard()

        (requireActivity() as? MainActivity)?.showBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstImageView.setOnClickListener(com.applovin.impl.a.a.b.a.d(this))
        // Shows the step the view model moved to after each valid Next.
        viewModel.currentStep.onEach { showCurrentStep() }.collectWhenStarted(lifecycleScope)
    }

    companion object {
        private const val START_STEP = 0
    }

    /**
     * Singleton factories passed to lazy to build each step fragment.
     */
    object FirstFragmentFactory: () -> OnboardingNameFragment {
        override fun invoke() = OnboardingNameFragment()
    }

    object SecondFragmentFactory: () -> OnboardingDateFragment {
        override fun invoke() = OnboardingDateFragment()
    }

    object ThirdFragmentFactory: () -> OnboardingGenderFragment {
        override fun invoke() = OnboardingGenderFragment()
    }
}
