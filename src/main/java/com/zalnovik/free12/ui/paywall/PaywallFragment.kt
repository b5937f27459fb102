/*
 * Shows the paywall screen. It styles the call-to-action text, fills the paywall widget with
 * product prices and a checkbox layout, and publishes the chosen product as a fragment result
 * before going back. While the fragment is started, the host MainActivity's banner is hidden, and
 * it is shown again on stop. Purchase outcomes have no effect here, because onProductPurchased
 * does nothing.
 */
package com.zalnovik.free12.ui.paywall

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentPaywallBinding
import app.ui.paywall.PaywallViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.views.mapSpans

class PaywallFragment : ViewBindingFragment<FragmentPaywallBinding>(),
    PaywallCallback {

    override val viewModel by viewModel<PaywallViewModel>()

    override val binding by lazy { FragmentPaywallBinding.inflate(layoutInflater) }

    /**
     * The banner view's visibility and hideBannerAd are both applied, and only when the host is
     * MainActivity; other hosts are left untouched.
     */
    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.binding.bannerView.visibility = View.GONE
        }
        val hostActivity = requireActivity()
        if (hostActivity is MainActivity) {
            hostActivity.hideBannerAd()
        }
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity()
        if (activity is MainActivity) {
            activity.binding.bannerView.visibility = View.VISIBLE
        }
        val hostActivity = requireActivity()
        if (hostActivity is MainActivity) {
            hostActivity.showBannerAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda ignores both of its arguments and returns the same purple colour and bold
        // style spans for every span that mapSpans visits.
        binding.actionText.text = binding.actionText.text.mapSpans { _, _ ->
            listOf(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purple)),
                StyleSpan(Typeface.BOLD)
            )
        }
        binding.imageView.setOnClickListener { findNavController().navigateUp() }
        with(binding.paywallWidget) {
            // Keys are product ids that are matched against each radio button's tag in the widget,
            // and values are display prices from string resources. They must be put before
            // inflateLayout, which reads them.
            val prices = listOf(
                "weekly_1_3.99" to getString(R.string.weekly_1_price),
                "monthly_1_9.99" to getString(R.string.monthly_1_price),
                "yearly_1_39.99" to getString(R.string.yearly_1_price),
                "monthly_2_19.99" to getString(R.string.monthly_2_price)
            )
            putPrices(prices)
            inflateLayout(requireContext(), R.layout.payment_checkbox_widget)
            // The product id is published before going back, so a listener registered for the
            // "product" result key receives it.
            onStartButtonClicked = {
                PaywallCallback.ResultPublisher.publishResult(this@PaywallFragment, it)
                requireActivity().onBackPressed()
            }
            // Makes the widget fill its parent's width whatever the layout XML says.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onProductPurchased(product: String, success: Boolean) = Unit
}
