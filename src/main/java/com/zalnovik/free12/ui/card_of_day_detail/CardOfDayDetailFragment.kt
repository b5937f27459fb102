/*
 * Shows the description of the card of the day. A state flow switches the screen between Loading,
 * which shows the animation and footer and hides the description, and Loaded, which does the
 * reverse and fills in the description text. Each switch is animated by a delayed transition on
 * rootView. A separate card flow fills in the name, the image and a horizontal keyword list built
 * from one comma-separated string resource. Both flows are collected in the view lifecycle scope.
 */
package com.zalnovik.free12.ui.card_of_day_detail

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cardofdaydetail.DetailViewModel
import cardofdaydetail.KeywordListAdapter
import cardofdaydetail.Loaded
import cardofdaydetail.Loading
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentCardOfDayDetailBinding
import app.views.hide
import app.views.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView as logScreen

/**
 * Экран с описанием карты дня
 */
class CardOfDayDetailFragment : BaseFragment(R.layout.fragment_card_of_day_detail) {

    /**
     * Resolved through Koin; it supplies both the state flow and the card flow.
     */
    override val viewModel by viewModel<DetailViewModel>()

    private val binding by viewBinding(FragmentCardOfDayDetailBinding::bind)

    override fun onResume() {
        super.onResume()
        logScreen(CardOfDayDetailFragment::class)
        AnalyticsLogger.logEvent("tarot_description_screenview")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.onEach {
            when (it) {
                is Loaded -> {
                    // The transition must begin before the visibility changes so that the
                    // framework animates them. Calling it afterwards would apply the changes
                    // without animation.
                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.animationView.hide()
                    binding.footerText.hide()
                    binding.description.show()
                    // it.text is a string resource id that is resolved here.
                    binding.description.text = getString(it.text)
                }
                is Loading -> {
                    TransitionManager.beginDelayedTransition(binding.rootView)
                    binding.animationView.show()
                    binding.footerText.show()
                    binding.description.hide()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The adapter is set before the card collector is launched, because that collector casts
        // the adapter to KeywordListAdapter when it submits keywords.
        binding.recyclerView.adapter = KeywordListAdapter()
        // Horizontal, not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        viewModel.card.onEach {
            // A null card leaves the previous views untouched. The keyword string is split on
            // commas without trimming, so "love, hope" gives the items "love" and " hope".
            if (it != null) {
                binding.textView.text = getString(it.name)
                binding.imageView.setImageResource(it.image)
                (binding.recyclerView.adapter as KeywordListAdapter).submitList(
                    getString(it.keyword).split(",")
                )
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
