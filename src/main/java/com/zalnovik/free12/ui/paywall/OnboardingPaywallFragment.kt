/*
 * Shows an onboarding paywall: a four-page ViewPager2 of benefit pages with a dots indicator,
 * above a paywall widget listing four products. Between onStart and onStop it hides MainActivity's
 * bottom navigation and banner ad, and it restores them when stopped. Both the back press and the
 * close image navigate through the view model with R.id.closeButton. Tapping start in the widget
 * opens PaywallActivity with the chosen product and an OnboardingPurchaseCallback. Each selected
 * page logs its own analytics event.
 */
package com.zalnovik.free12.ui.paywall

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsLogger
import app.ui.base.BackPressHandler
import base.ViewBindingFragment
import app.views.mapSpans
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentOnboardingPaywallBinding
import com.zalnovik.free12.databinding.FragmentOnboardingViewPagerBinding
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.paywall.PaywallViewModel

/**
 * Onboarding paywall: a pager of benefit pages above the subscription widget.
 *
 */
class OnboardingPaywallFragment : ViewBindingFragment<FragmentOnboardingPaywallBinding>(), BackPressHandler {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val viewModel: PaywallViewModel by viewModel()
    override val binding: FragmentOnboardingPaywallBinding by lazy {
        FragmentOnboardingPaywallBinding.inflate(layoutInflater)
    }

    /**
     * Returning true consumes the back press, so the default back handling does not run after the
     * close navigation.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigate(R.id.closeButton)
        return true
    }

    /**
     * The safe cast makes this do nothing when the host is not MainActivity; onStop reverses both
     * changes.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as? MainActivity)?.binding?.bottomNavigation?.visibility = View.GONE
        (requireActivity() as? MainActivity)?.hideBannerAd()
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? MainActivity)?.binding?.bottomNavigation?.visibility = View.VISIBLE
        (requireActivity() as? MainActivity)?.showBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener { viewModel.navigate(R.id.closeButton) }

        val paywallWidget = binding.paywallWidget

        // Each pair is a product id and its display label, passed to the widget in this order.
        val products = listOf("weekly_1_3.99" to getString(R.string.premium_weekly),
            "monthly_1_9.99" to getString(R.string.premium_monthly),
            "yearly_1_39.99" to getString(R.string.premium_yearly),
            "monthly_2_19.99" to getString(R.string.promo_monthly))


        paywallWidget.putPrices(products)
        paywallWidget.inflateLayout(requireContext(), R.layout.layout_paywall)

        paywallWidget.setOnStartButtonClicked {
            // The lambda argument is the chosen product id, handed to both the activity and the
            // purchase callback.
            PaywallActivity.startPremiumScreen(requireActivity(), it, OnboardingPurchaseCallback(this, it))
        }

        // Forces the widget to full width after its layout has been inflated.
        paywallWidget.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        // The dots indicator is attached after the adapter is set.
        binding.viewPager.adapter = OnboardingPagerAdapter(this)
        binding.dotsIndicator.setupWithViewPager(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(PageChangeTracker())
    }


    /**
     * Builds each page on demand and gives it only its position, so the page chooses its own title
     * and image.
     */
    class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Must not exceed the sizes of TITLE_RES_IDS and IMAGE_RES_IDS, because the position is
         * used as an index into both.
         */
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            val fragment = OnboardingPageFragment()
            // The position is stored in arguments, so a page recreated by FragmentStateAdapter
            // still knows which content to show.
            fragment.arguments = bundleOf(OnboardingPageFragment.KEY_CONTENT_INDEX to position)
            return fragment
        }
    }


    class OnboardingPageFragment : Fragment() {

        companion object {
            const val KEY_CONTENT_INDEX = "key_index"

            /**
             * Index n holds the title for page n, and IMAGE_RES_IDS follows the same order.
             */
            val TITLE_RES_IDS = listOf(
                R.string.onboarding_paywall_title_one,
                R.string.onboarding_paywall_title_two,
                R.string.onboarding_paywall_title_three,
                R.string.onboarding_paywall_title_four
            )

            val IMAGE_RES_IDS = listOf(
                R.drawable.ic_onboarding_paywall_image_one,
                R.drawable.ic_onboarding_paywall_image_two,
                R.drawable.ic_onboarding_paywall_image_three,
                R.drawable.ic_onboarding_paywall_image_four
            )
        }


        val binding: FragmentOnboardingViewPagerBinding by lazy {
            FragmentOnboardingViewPagerBinding.inflate(layoutInflater)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // getInt returns 0 when the key is absent, so a page without arguments shows the first
            // content.
            val contentIndex = requireArguments().getInt(KEY_CONTENT_INDEX)

            binding.pageText.apply {

                setText(TITLE_RES_IDS[contentIndex])
                // Reapplies the title through mapSpans; the lambda ignores start and end and
                // returns one orange-red ForegroundColorSpan for every range it is given.
                setText(text.mapSpans{start,end -> listOf(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.oldOrganeRed)))})
            }

            // Picasso loads the drawable resource for this page into the image view.
            Picasso.get().load(IMAGE_RES_IDS[contentIndex]).into(binding.pageImage)
        }
    }

    class PageChangeTracker : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions are zero-based, so page 0 logs "onb_benefits1_screenview" and page 3 logs
            // "onb_benefits4_screenview".
            val eventName = "onb_benefits${position + 1}_screenview"
            AnalyticsLogger.logEvent(eventName)
        }
    }

}
