package com.velvovik.internal.bidding

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvovik.adapters.bidmachine.BidMachineAdapter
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
        if (SdkGlobals.networks.findAdapter("BidMachine") == null) {
            SdkGlobals.networks.register(BidMachineAdapter())
        }
        val floors = placements.joinToString(",") { "0.001" }
        val networks = placements.mapIndexed { i, placement ->
            """{"net":"BidMachine","label":"n$i","flags":15,"settings":"{\"inter\":\"$placement\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey(id)).writeText(
            """{"a":[$floors],"b":[$floors],"c":[$floors],"d":[$networks],"B":true}"""
        )
        return ManagerBuilderImpl(app, id, AdType.Interstitial.toFlag()).build()
    }

    private fun await(what: String, condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out: $what")
    }

    private fun notices() = ShadowLog.getLogsForTag("BidMachine").map { it.msg }

    @Test
    fun auctionLoadsTheHigherBidAndTellsTheOtherItLost() {
        val manager = manager("bid.app", "inter_1.5", "inter_2.5")
        Robolectric.buildActivity(Activity::class.java).setup()
        await("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.bidding.units
        val winner = units.single { it.identifier == "inter_2.5" }
        val loser = units.single { it.identifier == "inter_1.5" }
        assertTrue(winner.agent!!.isLoaded())
        assertEquals(2.5, winner.getPrice(), 0.0)
        await("loss notice") { "Loss inter_1.5 to BidMachine at 2.5" in notices() }
        assertTrue("Win inter_2.5 at 2.5" in notices())
        assertEquals(0.0, loser.getPrice(), 0.0)
    }

    @Test
    fun aBidderWithoutABidIsPassedOverAndTheAuctionGoesOn() {
        val manager = manager("nobid.app", "inter", "inter_0.5")
        Robolectric.buildActivity(Activity::class.java).setup()
        await("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.bidding.units
        assertEquals(30, units.single { it.identifier == "inter" }.state)
        assertTrue(units.single { it.identifier == "inter_0.5" }.agent!!.isLoaded())
    }
}
