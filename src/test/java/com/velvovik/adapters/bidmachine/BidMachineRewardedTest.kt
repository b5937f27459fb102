package com.velvovik.adapters.bidmachine

import ads.core.AdType
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velvovik.adapters.awaitAd
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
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
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (SdkGlobals.networks.findAdapter("BidMachine") == null) SdkGlobals.networks.register(BidMachineAdapter())
        val networks = listOf("reward", "reward_1.5").mapIndexed { i, placement ->
            """{"net":"BidMachine","label":"n$i","flags":15,"settings":"{\"reward\":\"$placement\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey("bid.reward.app")).writeText(
            """{"a":[0.001,0.001],"b":[0.001,0.001],"c":[0.001,0.001],"d":[$networks],"B":true}"""
        )
        val manager = ManagerBuilderImpl(app, "bid.reward.app", AdType.Rewarded.toFlag()).build()
        Robolectric.buildActivity(Activity::class.java).setup()
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }

        val units = manager.rewarded.bidding.units
        assertEquals(30, units.single { it.identifier == "reward" }.state)
        val winner = units.single { it.identifier == "reward_1.5" }
        assertTrue(winner.agent is BidMachineRewarded && winner.agent!!.isLoaded())
        assertEquals(1.5, winner.getPrice(), 0.0)
    }
}
