package com.velvovik.adapters.bidmachine

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.adapters.awaitAd
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import io.bidmachine.banner.BannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidMachineBannerTest {

    @Test
    fun bannerAuctionShowsTheWinningBid() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (SdkGlobals.networks.findAdapter("BidMachine") == null) SdkGlobals.networks.register(BidMachineAdapter())
        val networks = listOf("banner", "banner_1.5").mapIndexed { i, placement ->
            """{"net":"BidMachine","label":"n$i","flags":15,"settings":"{\"banner\":\"$placement\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey("bid.banner.app")).writeText(
            """{"a":[0.001,0.001],"b":[0.001,0.001],"c":[0.001,0.001],"d":[$networks],"B":true}"""
        )
        val manager = ManagerBuilderImpl(app, "bid.banner.app", AdType.Banner.toFlag()).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        activity.setContentView(banner)
        banner.setManager(manager)
        awaitAd("banner ad") { banner.getChildAt(0) is BannerView }

        val view = banner.getChildAt(0) as BannerView
        assertEquals(1.5, view.auctionResult.price, 0.0)
        assertEquals("BidMachine", (view.getChildAt(0) as TextView).text)
    }
}
