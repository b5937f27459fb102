/*
 * Runs a magic 8-ball screen on top of BaseFragment. It attaches a focus listener to the question
 * field and a b_2 click listener to the text view. It logs each resume and each successful
 * purchase. A nested listener can, at the end of an animation, hide the question views and fade in
 * a bubble showing the answer.
 */
package com.zalnovik.free12.ui.random_answer

import app.analytics.AnalyticsLogger
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import answer.AnswerViewModel
import answer.InputFocusListener
import app.ui.base.BaseFragment
import app.ui.base.NavigationViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.applovin.impl.a.a.b_2
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentMagic8BallBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView

class Magic8BallFragment : BaseFragment(R.layout.fragment_magic_8_ball) {

    /**
     * This is public rather than private, so the nested listener and any class holding this
     * fragment can reach the views.
     */
    val binding by viewBinding(FragmentMagic8BallBinding::bind)

    /**
     * It is declared as NavigationViewModel to match BaseFragment, but the delegate creates an
     * AnswerViewModel. The cast in AnswerAnimationListener depends on that.
     */
    override val viewModel: NavigationViewModel by viewModel<AnswerViewModel>()

    override fun onProductPurchased(product: String, success: Boolean) {
        super.onProductPurchased(product, success)
        // Every purchase result goes to BaseFragment first. Only a successful one is logged here,
        // with the product string as the only bundle entry.
        if (success) {
            val params = bundleOf("product" to product)
            AnalyticsLogger.analytics.logEvent("magicball_purchase", params)
        }
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = requireActivity()
            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // Flag 0 sets no extra hide conditions. The view's window token picks the window whose
        // keyboard is closed.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("magicball_screenview")
        logScreenView(this, Magic8BallFragment::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editText.onFocusChangeListener = InputFocusListener(this)
        binding.textView.setOnClickListener(b_2(this))
    }

    class AnswerAnimationListener(
        private val fragment: Magic8BallFragment
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = Unit
        override fun onAnimationEnd(animation: Animation) {
            with(fragment.binding) {
                textView.visibility = View.GONE
                questionTextView.visibility = View.GONE
                answerTextView.visibility = View.GONE

                // The answer is read when the animation ends, and it is shown in titleTextView
                // after the three question views are gone.
                titleTextView.text = (fragment.viewModel as AnswerViewModel).answer

                bubbleLayout.visibility = View.VISIBLE
                val fadeIn = AlphaAnimation(0f, 1f)
                fadeIn.duration = 1_000L
                bubbleLayout.startAnimation(fadeIn)
            }
        }

        override fun onAnimationRepeat(animation: Animation) = Unit
    }
}
