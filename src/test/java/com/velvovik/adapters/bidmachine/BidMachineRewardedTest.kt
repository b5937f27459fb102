/*
 * Runs a BidMachine rewarded auction between two units. It checks the state of each bidding unit
 * and that the one priced 1.5 holds a loaded BidMachineRewarded.
 */
package com.velvovik.adapters.bidmachine

import ads.core.AdType
import android.app.Activity
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidMachineRewardedTest {

    @Test
    fun rewardedAuctionLoadsTheBidderWithABid() {
        val manager = networkManager("bid.reward.app", "BidMachine", ::BidMachineAdapter, "reward", "reward_1.5",
            types = AdType.Rewarded.toFlag()) { """{"reward":"$it"}""" }
        // An activity is built and resumed before the wait; its reference is not kept.
        Robolectric.buildActivity(Activity::class.java).setup()
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }

        val units = manager.rewarded.bidding.units
        // These are the bidding units, not a waterfall. The plain reward unit ends in state 30.
        assertEquals(30, units.single { it.identifier == "reward" }.state)
        val winner = units.single { it.identifier == "reward_1.5" }
        assertTrue(winner.agent is BidMachineRewarded && winner.agent!!.isLoaded())
        assertEquals(1.5, winner.getPrice(), 0.0)
    }
}
