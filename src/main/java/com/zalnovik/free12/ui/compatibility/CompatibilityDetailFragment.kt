/*
 * Shows the compatibility of two signs whose ids arrive in the "sign1ID" and "sign2ID" arguments.
 * onViewCreated resolves both signs, stores them in the view model, starts loading the
 * compatibility on the IO dispatcher, and then either calls showResult or starts an ad load. Three
 * flows then drive the screen: uiState switches between the loading animation (Idle) and the
 * result text (Result), while firstSign and secondSign fill the two sign panels. Every collector
 * is tied to the view lifecycle through collectWhenStarted, so the UI updates only while the view
 * is started.
 */
package com.zalnovik.free12.ui.compatibility

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.TransitionManager
import ads.AdManager
import app.analytics.AnalyticsLogger
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.databinding.FragmentCompatibilityDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView
import app.views.collectWhenStarted
import app.views.show

class CompatibilityDetailFragment :
    BaseFragment(R.layout.fragment_compatibility_detail) {

    override val viewModel: CompatibilityDetailViewModel by viewModel()
    private val binding by viewBinding(FragmentCompatibilityDetailBinding::bind)

    override fun onResume() {
        super.onResume()
        logScreenView(CompatibilityDetailFragment::class)
        // Both the generic screen view and this specific event are sent on each resume, including
        // returns from the background.
        AnalyticsLogger.logEvent("compatibility_result_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // getInt yields 0 for a missing key, so an absent id reaches findSignById as 0.
        val sign1ID = args.getInt("sign1ID")
        val sign2ID = args.getInt("sign2ID")

        val sign1 =
            HoroscopeSignItem.findSignById(sign1ID)
        val sign2 =
            HoroscopeSignItem.findSignById(sign2ID)

        // Set before the collectors below are attached.
        viewModel.mutableFirstSign.value = sign1
        viewModel.mutableSecondSign.value = sign2

        // Launched in the view model scope, so the load is not tied to the view; its result
        // reaches the UI through uiState.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCompatibility(sign1, sign2)
        }

        // Show the result at once when the ad network is ready, otherwise load an ad first
        if (AdManager.adNetwork?.isInitialized == true) {
            // showResult is called right after the load is launched, without waiting for it; the
            // two run at the same time.
            viewModel.showResult()
        } else {
            // viewModelScope runs on the main dispatcher by default, so loadAd starts on the main
            // thread.
            viewModel.viewModelScope.launch {
                viewModel.loadAd()
            }
        }

        viewModel.uiState
            .onEach { state ->
                when (state) {
                    is CompatibilityDetailViewModel.UiState.Idle -> {
                        binding.animationView.show()
                        binding.centerText.show()
                        binding.titleText.visibility = View.GONE
                    }

                    is CompatibilityDetailViewModel.UiState.Result -> {
                        // Must come before the visibility changes so that they are animated;
                        // called afterwards, the changes would happen without a transition.
                        TransitionManager.beginDelayedTransition(binding.rootView)
                        binding.animationView.visibility = View.GONE
                        binding.centerText.visibility = View.GONE
                        binding.titleText.show()
                        binding.titleText.text = state.result
                    }
                }
            }
            .collectWhenStarted(viewLifecycleOwner.lifecycleScope)

        viewModel.firstSign
            .onEach { item ->
                if (item != null) {
                    binding.firstIconView.setImageResource(item.drawable)
                    // name and period are string resource ids, hence setText with a resource
                    // rather than a string.
                    binding.leftText.setText(item.name)
                    binding.rightText.setText(item.period)
                }
            }
            .collectWhenStarted(viewLifecycleOwner.lifecycleScope)
        viewModel.secondSign
            .onEach { item ->
                if (item != null) {
                    binding.secondIconView.setImageResource(item.drawable)
                    // The second sign's name and period go into scoreText and summaryText.
                    binding.scoreText.setText(item.name)
                    binding.summaryText.setText(item.period)
                }
            }
            .collectWhenStarted(viewLifecycleOwner.lifecycleScope)

    }
}
