/*
 * Drives the fortune-cookie screen from the view model's state flow, switching which views are
 * visible for each state. Each emitted state hides or shows the bubble, reveal animation, reading
 * text, next button and tap hint. A Result state also picks an answer from the cookie_answers
 * string array by index. Tapping the next button asks the view model for a result, which comes
 * back later through the same flow.
 */
package com.zalnovik.free12.ui.fortune_cookie

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.analytics.AnalyticsLogger
import app.ui.base.BaseFragment
import app.ui.logScreenView
import app.views.collectWhenStarted
import app.views.hide
import app.views.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentFortuneCookieBinding
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class FortuneCookieFragment : BaseFragment(R.layout.fragment_fortune_cookie) {

    override val viewModel: FortuneCookieViewModel by viewModel()
    val binding by viewBinding(FragmentFortuneCookieBinding::bind)

    /**
     * Runs on every resume, so coming back to this screen logs both screen-view events again.
     */
    override fun onResume() {
        super.onResume()
        logScreenView(FortuneCookieFragment::class)
        AnalyticsLogger.logEvent("fortunecookie_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A StateFlow gives its current value to each new collector, so a recreated view redraws
        // the current state at once, and a held Result logs its event again.
        viewModel.state.onEach { state ->
            when (state) {
                is FortuneCookieViewModel.UiState.Loading -> {
                    binding.idBubbleLayout.hide()
                    binding.revealAnimation.hide()
                    binding.readingText.hide()
                    binding.btnNext.show()
                    binding.tapText.show()
                }

                is FortuneCookieViewModel.UiState.Idle -> {
                    // Animates the visibility changes made just below, whereas the Loading branch
                    // applies its changes without a transition.
                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.idBubbleLayout.hide()
                    binding.revealAnimation.show()
                    binding.readingText.show()
                    binding.btnNext.hide()
                    binding.tapText.hide()
                }

                is FortuneCookieViewModel.UiState.Result -> {
                    AnalyticsLogger.logEvent("fortunecookie_result_screenview")
                    val messages = requireContext().resources
                        .getStringArray(R.array.cookie_answers).toList()
                    // Falls back to the first answer when the index is out of range
                    val text = messages.getOrNull(state.index) ?: messages.first()
                    // Started before the bubble is shown and its text is set, so both changes
                    // animate together.
                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.idBubbleLayout.show()
                    binding.messageText.text = text
                    binding.revealAnimation.hide()
                    binding.readingText.hide()
                    binding.btnNext.hide()
                    binding.tapText.hide()
                }
            }
        }.collectWhenStarted(viewLifecycleOwner.lifecycleScope)

        // The button stays visible until a Result arrives, so each tap before then calls
        // showResult again.
        binding.btnNext.setOnClickListener { viewModel.showResult() }
    }
}
