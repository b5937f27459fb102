/*
 * Loads AppLovin banner, interstitial and rewarded formats through a waterfall whose first unit
 * returns no fill. It checks the loaded units and the banner's content, then shows and closes the
 * interstitial.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.applovin.adview.AppLovinAdView
import com.applovin.impl.sdk.c.a_2
import com.applovin.sdk.AppLovinSdk
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.adapters.showInterstitial
import com.velvovik.mediation.MediationAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLovinNetworkAdapterTest {

    @Test
    fun appLovinFormatsLoadAndShowThroughTheWaterfallPastANoFill() {
        // The entries' SDK key (the adapter checks it is 86 characters long) reaches the app's adapter through the waterfall.
        val key = "k".repeat(86)
        // The key goes into every entry's appId setting, beside the zone used for each format.
        val manager = networkManager("applovin.app", "AppLovin", ::AppLovinNetworkAdapter, "zone_nofill", "zone") {
            """{"appId":"$key","banner":"$it","inter":"$it","reward":"$it"}"""
        }
        val banner = showBanner(manager)
        val activity = banner.context as Activity
        // The test waits for each format in turn: interstitial ready, rewarded state 1, then an
        // AppLovinAdView as the banner's child.
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { banner.getChildAt(0) is AppLovinAdView }
        // The start switches the SDK's mediation debugger auto-init off in its settings store.
        assertEquals(false, AppLovinSdk.getInstance(key, null, null).a().BP().a(a_2.aJn))

        val units = manager.interstitial.waterfall.units
        // The no-fill unit ends in state 33 and the second unit holds a loaded ad.
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())
        assertEquals("AppLovin", ((banner.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)

        // The interstitial is shown on the activity that hosts the banner.
        showInterstitial(activity, manager, "AppLovin")
    }
}
