package com.zalnovik.free12.ui.random_answer

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.navigation.e_2
import answer.AnswerViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentGenieBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.logScreenView
import views.hide
import views.show

class GenieFragment : Fragment(R.layout.fragment_genie) {

    private val binding by viewBinding(FragmentGenieBinding::bind)

    private val viewModel: AnswerViewModel by viewModel()


    /**
     * Both events are logged on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("genie_screenview")
        logScreenView(this, GenieFragment::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.askmeButton.setOnClickListener(e_2(this))
    }

    /**
     * Swaps the question prompt for the answer once the animation it listens to finishes.
     */
    private class AnswerAnimationListener(
        private val fragment: GenieFragment,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit
        override fun onAnimationEnd(animation: Animation) {
            fragment.binding.askmeButton.hide()
            fragment.binding.questionHint.hide()
            // The answer is read when the animation ends, so this shows whatever the view model
            // holds at that moment.
            fragment.binding.headerText.text = fragment.viewModel.answer
            fragment.binding.answerLayout.show()
            // Fades the answer in from fully transparent to opaque over 1000 ms.
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 1000L
            fragment.binding.answerLayout.startAnimation(fadeIn)

        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    }
}
