/*
 * Robolectric test of the Mintegral adapter: a manager with a no-bid unit and a unit bidding 1.5
 * must load all three formats, rank both bidding units and show the winning interstitial. The
 * units sit in the bidding list rather than the waterfall, so each is found by its identifier, not
 * its position.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import android.widget.TextView
import com.mbridge.msdk.out.MBBannerView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.adapters.showInterstitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MintegralAdapterTest {

    @Test
    fun mintegralBidsLoadAndShowThroughTheWaterfallPastANoBid() {
        val manager = networkManager("mintegral.app", "Mintegral", ::MintegralAdapter, "unit_nofill", "unit_1.5")
        val banner = showBanner(manager)
        val activity = banner.context as Activity
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { banner.getChildAt(0) is MBBannerView }

        val units = manager.interstitial.bidding.units
        // The unit named as a no-bid must end at state 30 while the auction goes on to the other
        // unit, whose price must be exactly 1.5.
        assertEquals(30, units.single { it.identifier == "unit_nofill" }.state)
        val winner = units.single { it.identifier == "unit_1.5" }
        assertTrue(winner.agent is MintegralFullscreenAd && winner.agent!!.isLoaded())
        assertEquals(1.5, winner.getPrice(), 0.0)
        assertEquals("Mintegral", ((banner.getChildAt(0) as MBBannerView).getChildAt(0) as TextView).text)

        showInterstitial(activity, manager, "Mintegral")
    }
}
