/*
 * Drives the fortune shell screen from the view model's state flow. Idle shows the footer and
 * message, loading shows the animation and title, and result shows a speech bubble holding an
 * answer picked by index from a string array. A tap on the footer asks the view model for a
 * result. States are collected in the view lifecycle's scope through collectWhenStarted.
 */
package com.zalnovik.free12.ui.fortune_shell

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentShellOracleBinding
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView
import app.views.hide
import app.views.collectWhenStarted
import app.views.show

internal class FortuneShellFragment :
    BaseFragment(R.layout.fragment_shell_oracle) {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    override val viewModel: FortuneShellViewModel by viewModel()
    /**
     * The delegate binds to the inflated layout, so use the binding only while the fragment's view
     * exists.
     */
    val binding by viewBinding(FragmentShellOracleBinding::bind)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen logs another view.
        logScreenView(this, FortuneShellFragment::class)
        AnalyticsLogger.logEvent("shelloracle_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch sets the visibility of the same five views, so any state fully decides the
        // layout whatever the previous state was.
        viewModel.state.onEach { state ->
            when (state) {
                is FortuneShellViewModel.IdleState -> {
                    binding.speechBubble.hide()
                    binding.animationView.hide()
                    binding.titleText.hide()
                    binding.footerText.show()
                    binding.messageText.show()
                }

                is FortuneShellViewModel.LoadingState -> {
                    // This must come before the visibility changes so that they animate within
                    // rootView; the idle branch skips it and applies at once.
                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.speechBubble.hide()
                    binding.animationView.show()
                    binding.titleText.show()
                    binding.footerText.hide()
                    binding.messageText.hide()
                }

                is FortuneShellViewModel.ResultState -> {
                    // A StateFlow replays its current value to each new collector, so a re-created
                    // view still holding a result logs this event again.
                    AnalyticsLogger.logEvent("shelloracle_result_screenview")

                    val pearls = requireContext().resources.getStringArray(R.array.pearl_answers).toList()
                    // The index is 0 to 36; if the array is shorter, the first answer is shown
                    // (with 30 entries, index 33 gives entry 0).
                    val message = pearls.getOrNull(state.index) ?: pearls.first()

                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.speechBubble.show()
                    binding.actionText.text = message
                    binding.animationView.hide()
                    binding.titleText.hide()
                    binding.footerText.hide()
                    binding.messageText.hide()
                }
            }
        }.collectWhenStarted(viewLifecycleOwner.lifecycleScope)

        // Each tap calls showResult again and starts a new pick.
        binding.footerText.setOnClickListener { viewModel.showResult() }
    }
}
