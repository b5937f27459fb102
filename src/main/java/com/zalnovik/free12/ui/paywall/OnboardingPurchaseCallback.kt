/*
 * Handles the outcome of a purchase made from the onboarding paywall: on success it logs an
 * analytics event tied to the visible pager page and navigates home, and on failure it shows a
 * short "Error" toast.
 */
package com.zalnovik.free12.ui.paywall

import android.widget.Toast
import androidx.core.os.bundleOf
import app.analytics.AnalyticsLogger
import com.zalnovik.free12.R

class OnboardingPurchaseCallback(
    private val fragment: OnboardingPaywallFragment,
    private val product: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val indexOfCurrentPage = fragment.binding.viewPager.currentItem
            // Page numbers in the event name start at one, so currentItem 0 gives
            // onb_benefits1_purchase.
            val name = "onb_benefits${indexOfCurrentPage + 1}_purchase"
            AnalyticsLogger.logEvent(name, bundleOf("product" to product))
            fragment.viewModel.navigate(R.id.action_onboardingPaywall_to_home)
        } else {
            Toast.makeText(fragment.requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }
    }
}
