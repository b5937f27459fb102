/*
 * Exercises the onboarding paywall pager, the paywall fragment and the paywall dialog inside a
 * running MainActivity. It covers the benefits pager and its dots, the dialog's price buttons and
 * the product result it publishes, failed and successful purchases, and the close button. setUp
 * stores a sign and builds the activity, open() navigates and returns the newest fragment of the
 * nav host, and choose() picks a product by its view tag and presses start. The static
 * PaywallActivity.purchaseAnswer makes purchases succeed when true. Analytics events are read back
 * from the FirebaseAnalytics log tag.
 */
package com.zalnovik.free12.ui.paywall

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RadioButton
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.views.findChildViews
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import app.settings.HoroscopeRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallScreensTest {

    private lateinit var activity: MainActivity
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // A known user: home shows the stored sign's day instead of asking for a sign.
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", 5) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController = activity.findNavController(R.id.bottom_nav_fragment)
    }

    @After
    fun tearDown() {
        // purchaseAnswer is static, so a true left over here would make later tests in the same
        // process see successful purchases.
        PaywallActivity.purchaseAnswer = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * For a dialog destination the last fragment is the dialog on top of the previous screen. The
     * unchecked cast to T only fails at the call site, when the result is used as the concrete
     * type.
     */
    private fun <T> open(destination: Int): T {
        navController.navigate(destination)
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
            .childFragmentManager.fragments.last() as T
    }

    private fun PaywallWidget.choose(product: String) {
        // Product buttons carry the product id as their tag. single() fails if none or more than
        // one view has it, and the button must be checked before start is pressed.
        findChildViews { it.tag == product }.single().performClick()
        findViewById<android.view.View>(R.id.startButton).performClick()
        idle()
    }

    /**
     * Each message has the form name {params}, as the assertions show, for example
     * onb_benefits3_purchase {product=monthly_2_19.99}.
     */
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun benefitsPagerTurnsItsFourPages() {
        val screen = open<OnboardingPaywallFragment>(R.id.onboardingPaywallFragment)
        val dots = screen.binding.dotsIndicator
        val title = screen.childFragmentManager.fragments.filterIsInstance<OnboardingPaywallFragment.OnboardingPageFragment>()
            .first().binding.pageText.text as Spanned
        assertEquals("Your daily horoscope", title.toString())
        // The title is styled text with exactly one coloured run.
        assertEquals(1, title.getSpans(0, title.length, ForegroundColorSpan::class.java).size)
        assertEquals(4, dots.childCount)
        for (page in 0..3) {
            // Without the smooth scroll, whose frames the test clock may or may not run, each turn selects its page once.
            screen.binding.viewPager.setCurrentItem(page, false)
            idle()
            // After each turn exactly one dot, the one at the current page's index, is selected.
            assertEquals(listOf(page), (0..3).filter { dots.getChildAt(it).isSelected })
        }
        // Each page shown logs one onb_benefitsN_screenview, with N counted from 1, so turning
        // through pages 0 to 3 yields exactly four events in page order.
        assertEquals((1..4).map { "onb_benefits${it}_screenview {}" }, events().filter { it.startsWith("onb_benefits") })
    }

    @Test
    fun dialogShowsThePricesAndPublishesEachChosenProduct() {
        val products = listOf("weekly_1_3.99", "monthly_1_9.99", "yearly_1_39.99", "monthly_2_19.99")
        val chosen = mutableListOf<String?>()
        // A fresh dialog is opened for every product, because choosing one leaves the dialog
        // destination, as the assertNotEquals below checks.
        for (product in products) {
            val dialog = open<PaywallDialog>(R.id.paywallDialog)
            // Registered on the dialog's parent manager with the activity as lifecycle owner, this
            // listener appends every result published under the product key. A new registration
            // for the same key replaces the listener from the previous round.
            dialog.parentFragmentManager.setFragmentResultListener("product", activity) { _, result ->
                chosen += result.getString("product")
            }
            val buttons = dialog.binding.paywallWidget.findChildViews { it is RadioButton }.map { (it as RadioButton).text.toString() }
            // The buttons list the premium monthly option first, an order that differs from the
            // products list above.
            assertEquals(listOf("Monthly premium: \$19.99", "Weekly: \$3.99", "Monthly: \$9.99", "Yearly: \$39.99"), buttons)
            dialog.binding.paywallWidget.choose(product)
            assertEquals(listOf(product), dialog.binding.paywallWidget.findChildViews { it is RadioButton && (it as RadioButton).isChecked }.map { it.tag })
            assertNotEquals(R.id.paywallDialog, navController.currentDestination?.id)
        }
        // Every choice must have been published exactly once and in the order chosen.
        assertEquals(products, chosen)
    }

    @Test
    fun notPurchasedShowsErrorAndStays() {
        val screen = open<OnboardingPaywallFragment>(R.id.onboardingPaywallFragment)
        // purchaseAnswer is false here, so the purchase fails with an Error toast and the screen
        // stays.
        screen.binding.paywallWidget.choose("yearly_1_39.99")
        assertEquals("Error", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.onboardingPaywallFragment, navController.currentDestination?.id)
    }

    @Test
    fun purchasedLogsThePurchaseAndGoesHome() {
        PaywallActivity.purchaseAnswer = true
        val screen = open<OnboardingPaywallFragment>(R.id.onboardingPaywallFragment)
        // Page index 2 is the third benefit page, which is why the purchase event is named
        // onb_benefits3_purchase and carries the chosen product.
        screen.binding.viewPager.setCurrentItem(2, false)
        idle()
        screen.binding.paywallWidget.choose("monthly_2_19.99")
        assertTrue(events().contains("onb_benefits3_purchase {product=monthly_2_19.99}"))
        assertEquals(R.id.destination_home, navController.currentDestination?.id)
    }

    @Test
    fun closeGoesOnWithoutBuying() {
        val screen = open<OnboardingPaywallFragment>(R.id.onboardingPaywallFragment)
        screen.binding.imageView.performClick()
        idle()
        assertEquals(R.id.destination_home, navController.currentDestination?.id)

        // The paywall fragment and the paywall dialog are each opened from home, and their close
        // image must return there as well.
        open<PaywallFragment>(R.id.paywallFragment).binding.imageView.performClick()
        idle()
        assertEquals(R.id.destination_home, navController.currentDestination?.id)

        open<PaywallDialog>(R.id.paywallDialog).binding.imageView.performClick()
        idle()
        assertEquals(R.id.destination_home, navController.currentDestination?.id)
    }
}
