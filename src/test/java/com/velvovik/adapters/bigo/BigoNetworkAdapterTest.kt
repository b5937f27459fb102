/*
 * Drives every Bigo format through the manager: a banner, a native ad, an interstitial and a
 * rewarded video, each mostly past a no-fill unit, plus a bidding interstitial. Full-screen ads
 * are shown and dismissed by showAndClose, which returns the listener events in the order they
 * arrived.
 */
package com.velvovik.adapters.bigo

import ads.core.AdType
import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.nativead.NativeAdView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sg.bigo.ads.api.AdOptionsView

@RunWith(RobolectricTestRunner::class)
class BigoNetworkAdapterTest {

    /**
     * Records shown, complete and closed in order. It waits for the ad's dialog, checks the Bigo
     * Ads label and dismisses the window. It returns only after closed arrives, and fails through
     * awaitAd if it never does.
     */
    private fun showAndClose(show: (ads.core.AdListener) -> Unit): List<String> {
        val events = ArrayList<String>()
        show(object : ads.core.AdListener {
            override fun onAdShown(info: ads.core.AdInfo) {
                events += "shown"
            }

            override fun onComplete() {
                events += "complete"
            }

            override fun onClosed() {
                events += "closed"
            }
        })
        awaitAd("ad shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val window = ShadowDialog.getLatestDialog()
        assertEquals("Bigo Ads", (window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        // The window is dismissed directly rather than through a close button; that alone must
        // raise onClosed.
        window.dismiss()
        awaitAd("ad closed") { "closed" in events }
        return events
    }

    @Test
    fun bannerShowsTheSlotPastANoFill() {
        // The defaults apply here: all three formats, with slot_nofill and then slot for each.
        val manager = networkManager("bigo.banner.app", "Bigo", ::BigoNetworkAdapter, "slot_nofill", "slot")
        val banner = showBanner(manager)
        awaitAd("banner ad") { banner.getChildAt(0) is TextView }
        assertEquals("Bigo Ads", (banner.getChildAt(0) as TextView).text)
    }

    @Test
    fun nativeAdFillsTheBannerSlotPastANoFill() {
        val manager = networkManager("bigo.native.app", "Bigo", ::BigoNetworkAdapter, "slot_nofill", "slot",
            types = AdType.Banner.toFlag()) { """{"native":"$it"}""" }
        val banner = showBanner(manager)
        awaitAd("native ad view") { (banner.getChildAt(0) as? NativeAdView2)?.nativeAd != null }

        assertEquals(33, manager.banners.values.first().waterfall.units[0].state)
        val view = banner.getChildAt(0) as NativeAdView2
        assertEquals("Bigo Ads", view.headlineView.text)
        // The ad choices slot holds Bigo's own AdOptionsView.
        assertTrue(view.adChoicesView.getChildAt(0) is AdOptionsView)
    }

    @Test
    fun interstitialShowsAndClosesPastANoFill() {
        val manager = networkManager("bigo.inter.app", "Bigo", ::BigoNetworkAdapter, "slot_nofill", "slot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        awaitAd("interstitial ready") { manager.isReady() }
        val units = manager.interstitial.waterfall.units
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())

        // The interstitial must report complete between shown and closed.
        assertEquals(listOf("shown", "complete", "closed"), showAndClose { manager.show(activity, it) })
    }

    @Test
    fun rewardedVideoCompletesBeforeItCloses() {
        // A single unit with no no-fill ahead of it, so the rewarded load succeeds on its first
        // unit.
        val manager = networkManager("bigo.reward.app", "Bigo", ::BigoNetworkAdapter, "slot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }

        assertEquals(listOf("shown", "complete", "closed"), showAndClose { manager.showRewarded(activity, it) })
    }

    @Test
    fun bidderAnswersThePriceOfItsSlotsAd() {
        // bidding true puts the inter and inter_1.5 units into the interstitial's bidding list;
        // the winner must report 1.5.
        val manager = networkManager("bigo.bid.app", "Bigo", ::BigoNetworkAdapter, "inter", "inter_1.5",
            types = AdType.Interstitial.toFlag()) { """{"bidding":true,"inter":"$it"}""" }
        Robolectric.buildActivity(Activity::class.java).setup()
        awaitAd("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.bidding.units
        // The plain inter unit ends in state 30.
        assertEquals(30, units.single { it.identifier == "inter" }.state)
        val winner = units.single { it.identifier == "inter_1.5" }
        assertTrue(winner.agent is InterstitialAdapter && winner.agent!!.isLoaded())
        assertEquals(1.5, winner.getPrice(), 0.0)
    }
}
