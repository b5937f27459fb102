/*
 * Robolectric tests that run IronSource adapters through the mediation manager: demand-only
 * instances in the waterfall for all three formats, and a LevelPlay bidder in the bidding list.
 * Each test builds a manager from a cached config. It then shows a banner or builds an activity so
 * loading can start, and polls with awaitAd until the ads are ready. Finally it inspects the
 * manager's units and, where it can, shows an interstitial. The first test turns on the global
 * strict setting and turns it off again in a finally block, so a failed await or assertion cannot
 * leave it on for the tests that follow.
 */
package com.velvovik.adapters.ironsource

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.adapters.showInterstitial
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.ViewAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IronSourceNetworkAdapterTest {

    @Test
    fun demandOnlyFormatsLoadAndShowThroughTheWaterfallPastANoFill() {
        // Demand-only full-screen agents may not show stale ads: the app's strict setting lets them show.
        SdkGlobals.settings.strict = true
        try {
            demandOnlyFormats()
        } finally {
            SdkGlobals.settings.strict = false
        }
    }

    private fun demandOnlyFormats() {
        // Two demand-only instances in waterfall order: the first, named as a no-fill, is expected
        // to fail and leave the second to load.
        val manager = networkManager("ironsource.app", "IronSource", ::IronSourceNetworkAdapter, "instance_nofill", "instance")
        val banner = showBanner(manager)
        val activity = banner.context as Activity
        // The interstitial is later shown on the banner's own activity, so no second activity is
        // needed; each await polls until its format has an ad.
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { (banner.getChildAt(0) as? ISDemandOnlyBannerLayout)?.bannerView != null }

        val units = manager.interstitial.waterfall.units
        // By position: unit 0, the no-fill instance, must end at state 33, and unit 1 must be a
        // loaded agent.
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())
        assertEquals("ironSource", ((banner.getChildAt(0) as ISDemandOnlyBannerLayout).bannerView as TextView).text)
        // The shown banner's slot is refilled at once: its new agent takes the instance over and loads.
        val bannerUnits = manager.banners.values.single().waterfall.units
        // The refill must be a different view from the one still on screen, hence the identity
        // check with !==.
        awaitAd("banner refill") { (bannerUnits[1] as? ViewAd)?.let { it.isLoaded() && it.view !== banner.getChildAt(0) } == true }

        showInterstitial(activity, manager, "ironSource")
    }

    @Test
    fun levelPlayBidderAnswersThePriceOfItsLoadedAd() {
        SdkGlobals.networks.register(IronSourceNetworkAdapter()) // initialized with this app key
        // The settings lambda receives each identifier and wraps it as LevelPlay bidding settings;
        // the 2.5 asserted below is the number in levelplay_2.5.
        val manager = networkManager("levelplay.app", "IronSource", ::IronSourceNetworkAdapter, "levelplay_2.5",
            types = AdType.Interstitial.toFlag()) { """{"bidding":true,"appId":"$it"}""" }
        // The activity built here is not kept; the interstitial is shown on a second activity
        // built for that call.
        Robolectric.buildActivity(Activity::class.java).setup()
        awaitAd("interstitial ready") { manager.isReady() }

        val bidder = manager.interstitial.bidding.units.single()
        assertTrue(bidder.agent is IronSourceInterstitialAd && bidder.agent!!.isLoaded())
        assertEquals(2.5, bidder.getPrice(), 1e-9)
        showInterstitial(Robolectric.buildActivity(Activity::class.java).setup().get(), manager, "ironSource")
    }

    @Test
    fun levelPlayNoFillLeavesTheBannerToTheDemandOnlyWaterfall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkGlobals.networks.register(IronSourceNetworkAdapter()) // initialized with this app key
        // The config goes straight into the settings cache before the builder reads it: a
        // LevelPlay bidder for an app key named as a no-fill, then a demand-only entry carrying a
        // banner instance.
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey("levelplay.banner.app")).writeText(
            """{"a":[0.002,0.001],"b":[0.002,0.001],"c":[0.002,0.001],"B":true,"d":[""" +
                """{"net":"IronSource","label":"levelplay","flags":15,"settings":"{\"bidding\":true,\"appId\":\"levelplay_nofill\"}"},""" +
                """{"net":"IronSource","label":"instances","flags":15,"settings":"{\"banner\":\"second_instance\"}"}]}"""
        )
        val manager = ManagerBuilderImpl(app, "levelplay.banner.app", AdType.Banner.toFlag()).build()
        val banner = showBanner(manager)
        awaitAd("banner ad") { (banner.getChildAt(0) as? ISDemandOnlyBannerLayout)?.bannerView != null }

        // The single bidder must report "No Fill" while the banner on screen comes from the
        // demand-only layout awaited above.
        val bidder = manager.banners.values.single().bidding.units.single()
        assertEquals("No Fill", bidder.status)
    }
}
