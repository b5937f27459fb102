/*
 * Shows a tap-to-reveal answer screen. Tapping the prompt fades it and its companion text out,
 * then fades in a bubble that holds the answer from AnswerViewModel. The click handler starts the
 * fade-out, and the nested listener finishes the sequence when that animation ends, so the answer
 * is read only at that point. Screen views are logged on each resume.
 */
package com.zalnovik.free12.ui.random_answer

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import answer.AnswerViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentGenieBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView
import app.views.hide
import app.views.show

class GenieFragment : Fragment(R.layout.fragment_genie) {

    private val binding by viewBinding(FragmentGenieBinding::bind)

    /**
     * Koin resolves this view model and scopes it to this fragment. The nested listener reads its
     * answer, which it can do because a nested class may access the outer class's private members.
     */
    private val viewModel: AnswerViewModel by viewModel()


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("genie_screenview")
        logScreenView(this, GenieFragment::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textOne.setOnClickListener {
            // Fades the prompt out over 500 ms; its listener then shows the answer.
            val fadeOut = AlphaAnimation(1f, 0f)
            fadeOut.duration = 500L
            fadeOut.setAnimationListener(AnswerAnimationListener(this))
            binding.textOne.startAnimation(fadeOut)
            binding.tvTwo.startAnimation(fadeOut)
        }
    }

    private class AnswerAnimationListener(
        private val fragment: GenieFragment,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit
        /**
         * Both prompt views are hidden before the bubble is shown, so the answer takes their
         * place. The bubble then fades in over 1000 ms, twice as long as the 500 ms fade-out.
         */
        override fun onAnimationEnd(animation: Animation) {
            fragment.binding.textOne.hide()
            fragment.binding.tvTwo.hide()
            fragment.binding.tapText.text = fragment.viewModel.answer
            fragment.binding.idBubbleLayout.show()
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 1000L
            fragment.binding.idBubbleLayout.startAnimation(fadeIn)

        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    }
}
