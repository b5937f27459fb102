package com.velvovik.adapters.vungle

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.showInterstitial
import com.velvovik.adapters.mintegral.MintegralFullscreenAd
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import com.vungle.ads.c_2
import com.vungle.bidding.BidSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VungleAdapterTest {
    private val site = BidSite(0).start()

    @Before
    fun pointAtTheBidSite() {
        System.setProperty("vungle.bid.url", site.url())
    }

    @After
    fun stopTheBidSite() {
        System.clearProperty("vungle.bid.url")
        site.stop()
    }

    @Test
    fun vungleBidsOverHttpLoadAndShowThroughTheWaterfallPastANoBid() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (SdkGlobals.networks.findAdapter("Vungle") == null) SdkGlobals.networks.register(VungleAdapter())
        val networks = listOf("placement_nofill", "placement_2.5").mapIndexed { i, id ->
            """{"net":"Vungle","label":"n$i","flags":15,"settings":"{\"publisherId\":\"pub\",""" +
                """\"banner\":\"$id\",\"inter\":\"$id\",\"reward\":\"$id\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey("vungle.app")).writeText(
            """{"a":[0.002,0.001],"b":[0.002,0.001],"c":[0.002,0.001],"d":[$networks],"B":true}"""
        )
        val types = AdType.Banner.toFlag() or AdType.Interstitial.toFlag() or AdType.Rewarded.toFlag()
        val manager = ManagerBuilderImpl(app, "vungle.app", types).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        activity.setContentView(banner)
        banner.setManager(manager)
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { banner.getChildAt(0) is c_2 }

        val units = manager.interstitial.bidding.units
        assertEquals(33, units.single { it.identifier == "placement_nofill" }.state)
        val winner = units.single { it.identifier == "placement_2.5" }
        assertTrue(winner.agent is MintegralFullscreenAd && winner.agent!!.isLoaded())
        assertEquals(2.5, winner.getPrice(), 0.0)
        assertTrue(manager.rewarded.bidding.units.any { it.agent is VungleRewardedAd })
        assertEquals("Vungle", ((banner.getChildAt(0) as c_2).getChildAt(0) as TextView).text)

        showInterstitial(activity, manager, "Vungle")
    }
}
