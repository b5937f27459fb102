package com.zalnovik.free12.ui.fortune_shell

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentShellOracleBinding
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.ScreenTracker
import views.hide
import views.observeIn
import views.show

internal class FortuneShellFragment :
    BaseFragment(R.layout.fragment_shell_oracle) {

    override val viewModel: FortuneShellViewModel by viewModel()
    private val binding by viewBinding(FragmentShellOracleBinding::bind)

    /**
     * Logged on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()

        ScreenTracker.logScreenView(this, FortuneShellFragment::class)
        AnalyticsLogger.logEvent("shelloracle_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // StateFlow replays its current value to each new collector, so a recreated view is
        // restored to the last state.
        viewModel.state.onEach { state ->
            when (state) {
                is FortuneShellViewModel.IdleState -> {
                    binding.answerLayout.hide()
                    binding.loadingAnimation.hide()
                    binding.loadingText.hide()
                    binding.askmeButton.show()
                    binding.questionHint.show()
                }

                is FortuneShellViewModel.LoadingState -> {
                    // Started before the visibility changes so they are animated; the idle branch
                    // applies its changes without animation.
                    TransitionManager.beginDelayedTransition(binding.rootLayout)
                    binding.answerLayout.hide()
                    binding.loadingAnimation.show()
                    binding.loadingText.show()
                    binding.askmeButton.hide()
                    binding.questionHint.hide()
                }

                is FortuneShellViewModel.ResultState -> {
                    // Because of that replay, this is logged again whenever the view is recreated
                    // while a result is showing.
                    AnalyticsLogger.logEvent("shelloracle_result_screenview")

                    // The index comes from Random.nextInt(37), so 0 to 36; an index past the
                    // array's end falls back to the first answer.
                    val pearls = requireContext().resources.getStringArray(R.array.pearl_answers).toList()
                    val message = pearls.getOrNull(state.index) ?: pearls.first()

                    TransitionManager.beginDelayedTransition(binding.rootLayout)
                    binding.answerLayout.show()
                    binding.titleText.text = message
                    binding.loadingAnimation.hide()
                    binding.loadingText.hide()
                    binding.askmeButton.hide()
                    binding.questionHint.hide()
                }
            }
        }.observeIn(lifecycleScope)

        binding.askmeButton.setOnClickListener { viewModel.showResult() }
    }
}
