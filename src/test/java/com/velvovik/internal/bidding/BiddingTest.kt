/*
 * Robolectric tests of the bidding auction. Configs written to the settings cache give a manager
 * BidMachine or Mintegral bidders, sometimes beside an AdMob waterfall ad. The tests follow each
 * auction through to loaded ads, the win and loss notices the adapters log, and the ad that gets
 * shown. Each test uses its own app id, so its cached config and manager stay apart from the
 * others'. The await helper advances the main looper in 50 ms steps and sleeps briefly between
 * checks so work on other threads can land, giving up after 1000 rounds.
 */
package com.velvovik.internal.bidding

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.mbridge.msdk.out.MBBannerView
import com.velvovik.adapters.bidmachine.BidMachineAdapter
import com.velvovik.adapters.showBanner
import com.velvovik.adapters.showInterstitial
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.BannerManager
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BiddingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The manager of an app id whose config lists a BidMachine entry for each interstitial placement. */
    private fun manager(id: String, vararg placements: String): BannerManager {
        // Registered only when absent, so a second manager built in the same test does not add the
        // adapter twice.
        if (SdkGlobals.networks.findAdapter("BidMachine") == null) {
            SdkGlobals.networks.register(BidMachineAdapter())
        }
        // One 0.001 per placement, used in each of a, b and c: two placements give "0.001,0.001".
        val floors = placements.joinToString(",") { "0.001" }
        // Each placement becomes its own BidMachine entry, labelled n0, n1 and so on in order,
        // with the placement as its inter setting; the escaped quotes keep the settings an
        // embedded JSON string.
        val networks = placements.mapIndexed { i, placement ->
            """{"net":"BidMachine","label":"n$i","flags":15,"settings":"{\"inter\":\"$placement\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey(id)).writeText(
            """{"a":[$floors],"b":[$floors],"c":[$floors],"d":[$networks],"B":true}"""
        )
        return ManagerBuilderImpl(app, id, AdType.Interstitial.toFlag()).build()
    }

    /**
     * The manager of an app id whose config gives [type] (named [key] in the entries' settings) an AdMob waterfall ad at
     * its floor of 0.001 beside a Mintegral bidder for [unit].
     */
    private fun againstAdMob(id: String, type: AdType, key: String, unit: String): BannerManager {
        // The AdMob unit id is built from key, so the interstitial case gets ca-app-pub-1/inter
        // and the banner case ca-app-pub-1/banner.
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey(id)).writeText(
            """{"a":[0.001,0.0001],"b":[0.001,0.0001],"c":[0.001,0.0001],"B":true,"d":[""" +
                """{"net":"AdMob","label":"main","flags":15,"settings":"{\"$key\":\"ca-app-pub-1/$key\"}"},""" +
                """{"net":"Mintegral","label":"bid","flags":15,"settings":"{\"$key\":\"$unit\"}"}]}"""
        )
        return ManagerBuilderImpl(app, id, type.toFlag()).build()
    }

    private fun await(what: String, condition: () -> Boolean) {
        // At most 1000 rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time,
        // before the test fails with the given description.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out: $what")
    }

    /**
     * Read afresh on each call, so awaits see notices logged since the last check.
     */
    private fun notices() = ShadowLog.getLogsForTag("BidMachine").map { it.msg }

    @Test
    fun auctionLoadsTheHigherBidAndTellsTheOtherItLost() {
        // The test expects prices to match the placement suffixes, so inter_2.5 must outbid
        // inter_1.5.
        val manager = manager("bid.app", "inter_1.5", "inter_2.5")
        Robolectric.buildActivity(Activity::class.java).setup()
        await("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.bidding.units
        val winner = units.single { it.identifier == "inter_2.5" }
        val loser = units.single { it.identifier == "inter_1.5" }
        assertTrue(winner.agent!!.isLoaded())
        assertEquals(2.5, winner.getPrice(), 0.0)
        // The loss notice may arrive after the winner is ready, so it is awaited; the win notice
        // is only checked once the loss is in.
        await("loss notice") { "Loss inter_1.5 to BidMachine at 2.5" in notices() }
        assertTrue("Win inter_2.5 at 2.5" in notices())
        // After the auction the loser's price must read 0.0.
        assertEquals(0.0, loser.getPrice(), 0.0)
    }

    @Test
    fun aBidderWithoutABidIsPassedOverAndTheAuctionGoesOn() {
        // inter has no price suffix and must end at state 30, while inter_0.5 still loads.
        val manager = manager("nobid.app", "inter", "inter_0.5")
        Robolectric.buildActivity(Activity::class.java).setup()
        await("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.bidding.units
        assertEquals(30, units.single { it.identifier == "inter" }.state)
        assertTrue(units.single { it.identifier == "inter_0.5" }.agent!!.isLoaded())
    }

    @Test
    fun aWonBidAboveTheLoadedWaterfallAdIsShownAndOneBelowItIsNot() {
        // Against the AdMob floor of 0.001: a bid of 0.002 beats it, so Mintegral's ad is shown,
        // while 0.0005 falls below it, so AdMob's ad is shown.
        for ((placement, shown) in listOf("inter_0.002" to "Mintegral", "inter_0.0005" to "AdMob")) {
            // A fresh app id per round keeps the two configs and managers apart.
            val manager = againstAdMob("against.$placement", AdType.Interstitial, "inter", placement)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The unit is replaced on the worker thread once the config is read, so it is looked up each time.
            fun bidder() = manager.interstitial.bidding.units.singleOrNull()
            // The bid is in, and its ad loaded where it beats the waterfall's floor; the waterfall's ad loaded, or was
            // passed over for a higher bid already loaded.
            await("waterfall ad and bid") {
                val bidder = bidder()
                val waterfall = manager.interstitial.waterfall
                bidder != null && bidder.state == 3 &&
                    (bidder.getPrice() < 0.001 || bidder.agent?.isLoaded() == true) &&
                    (waterfall.findVisibleAgent() != null || waterfall.isComplete())
            }
            val bidder = bidder()!!
            // A won bid's ad carries its price against the waterfall's.
            bidder.agent?.let { assertEquals(bidder.getPrice(), it.revenue, 1e-9) }
            showInterstitial(activity, manager, shown)
        }
    }

    @Test
    fun eachBannerRefreshRanksAFreshBidAgainstTheWaterfall() {
        val banner = showBanner(againstAdMob("refresh.app", AdType.Banner, "banner", "banner_0.002"))
        // The interval is set so that several refreshes happen while the loop below waits.
        banner.setRefreshInterval(5)
        // Each refresh that wins adds one of these notices, so by round n there must be at least
        // n.
        fun wins() = ShadowLog.getLogsForTag("Mintegral").count { it.msg == "Win banner_0.002 at 0.002" }

        var shown: View? = null
        for (round in 1..3) {
            // Each round waits for a Mintegral banner view other than the one seen in the round
            // before.
            await("Mintegral banner $round") { banner.getChildAt(0).let { it is MBBannerView && it !== shown } }
            shown = banner.getChildAt(0)
            assertTrue(wins() >= round)
        }
    }
}
