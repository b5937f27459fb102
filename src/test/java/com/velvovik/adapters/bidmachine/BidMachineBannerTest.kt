/*
 * Runs a BidMachine banner auction between two units. It checks that the banner shows a BannerView
 * carrying the winning price.
 */
package com.velvovik.adapters.bidmachine

import ads.core.AdType
import android.widget.TextView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import io.bidmachine.banner.BannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidMachineBannerTest {

    @Test
    fun bannerAuctionShowsTheWinningBid() {
        // The unit named banner_1.5 is the one whose price, 1.5, the auction result must report.
        val manager = networkManager("bid.banner.app", "BidMachine", ::BidMachineAdapter, "banner", "banner_1.5",
            types = AdType.Banner.toFlag()) { """{"banner":"$it"}""" }
        val banner = showBanner(manager)
        awaitAd("banner ad") { banner.getChildAt(0) is BannerView }

        val view = banner.getChildAt(0) as BannerView
        assertEquals(1.5, view.auctionResult.price, 0.0)
        // The bid's view holds a TextView naming the network.
        assertEquals("BidMachine", (view.getChildAt(0) as TextView).text)
    }
}
