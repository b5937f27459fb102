/*
 * Shows the card of the day once the view model's card flow emits a non-null card. The image
 * cross-fades from the card back to the card face, and the first line of the card's description
 * appears with a trailing ellipsis and a fade-in. Tapping the text view navigates along
 * R.id.action_card_of_day_content. Analytics events are logged on every resume.
 */
package com.zalnovik.free12.ui.card_of_day

import app.analytics.AnalyticsLogger
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import fortune.FortuneViewModel
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentCardOfDayBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.AnimationPresets
import app.ui.logScreenView as logScreen

/**
 * Экран с картой дня
 */
class CardOfDayFragment : BaseFragment(R.layout.fragment_card_of_day) {

    /**
     * Resolved through Koin; its card flow is the only data source for this screen.
     */
    override val viewModel by viewModel<FortuneViewModel>()

    val binding by viewBinding(FragmentCardOfDayBinding::bind)

    /**
     * Logging in onResume fires the events on every return to the screen, not just when the view
     * is first created.
     */
    override fun onResume() {
        super.onResume()
        logScreen(CardOfDayFragment::class)
        AnalyticsLogger.logEvent("tarot_preview_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and the binding is never touched after that.
        viewModel.card.onEach {
            when (it) {
                // A null card leaves the screen as it is, with no placeholder set.
                null -> return@onEach
                else -> {
                    val fromDrawable =
                        AppCompatResources.getDrawable(requireActivity(), R.drawable.tarot_card_back)
                    val toDrawable = AppCompatResources.getDrawable(requireActivity(), it.image)
                    // Layer 0 is the card back and layer 1 is the face; startTransition fades from
                    // layer 0 to layer 1.
                    val transitionDrawable = TransitionDrawable(listOf(fromDrawable, toDrawable).toTypedArray())
                    binding.imageView.setImageDrawable(transitionDrawable)
                    transitionDrawable.startTransition(ANIMATION_DURATION_MS)

                    // Keeps only the text before the first line separator, so "Lead\nRest" is
                    // shown as "Lead...". A description with no separator is shown whole, still
                    // followed by the ellipsis.
                    val text = requireContext().getString(it.description)
                        .substringBefore(System.lineSeparator())
                    binding.gradientTextView.text = "$text..."
                    binding.gradientTextView.startAnimation(AnimationPresets.FADE_IN)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        binding.textView.setOnClickListener {
            findNavController().navigate(R.id.action_card_of_day_content)
        }
    }

    private companion object {
        /**
         * Length of the back-to-face cross-fade, in milliseconds.
         */
        private const val ANIMATION_DURATION_MS = 500
    }
}
