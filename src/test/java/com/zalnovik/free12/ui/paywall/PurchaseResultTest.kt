/*
 * Checks how MainActivity's banner responds when the screen shown at start publishes a product
 * through PaywallCallback: a failed purchase shows the banner, and a successful one hides it. The
 * helper first sets the banner to the opposite visibility, so each assertion can only pass because
 * of a change made after publishResult. The static purchaseAnswer is reset in tearDown for the
 * next test.
 */
package com.zalnovik.free12.ui.paywall

import android.os.Looper
import android.view.View
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseResultTest {

    @After
    fun tearDown() {
        PaywallActivity.purchaseAnswer = false
    }

    /** The shown screen publishes a chosen product; returns the banner's visibility afterwards. */
    private fun bannerAfterChoosing(bannerBefore: Int): Int {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
            .childFragmentManager.fragments.first() as PaywallCallback
        activity.binding.bannerView.visibility = bannerBefore
        screen.publishResult("weekly_1_3.99")
        // Idling lets any work that handling the result posts on the main looper run before the
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.binding.bannerView.visibility
    }

    @Test
    fun notPurchasedProductShowsTheBanner() {
        assertEquals(View.VISIBLE, bannerAfterChoosing(View.GONE))
    }

    @Test
    fun purchasedProductRemovesTheBanner() {
        PaywallActivity.purchaseAnswer = true
        assertEquals(View.GONE, bannerAfterChoosing(View.VISIBLE))
    }
}
