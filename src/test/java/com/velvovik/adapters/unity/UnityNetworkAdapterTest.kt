/*
 * Robolectric test of the Unity adapter through the manager's waterfall. The units are checked by
 * position: index 0, placement_nofill, must end at state 33, and index 1, placement, must be a
 * loaded agent. The banner and the shown interstitial must then carry the "Unity Ads" text.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import android.widget.TextView
import com.unity3d.services.banners.BannerView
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
class UnityNetworkAdapterTest {

    @Test
    fun unityFormatsLoadAndShowThroughTheWaterfallPastANoFill() {
        val manager = networkManager("unity.app", "Unity", ::UnityNetworkAdapter, "placement_nofill", "placement")
        val banner = showBanner(manager)
        val activity = banner.context as Activity
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { banner.getChildAt(0) is BannerView }

        val units = manager.interstitial.waterfall.units
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())
        assertEquals("Unity Ads", ((banner.getChildAt(0) as BannerView).getChildAt(0) as TextView).text)

        showInterstitial(activity, manager, "Unity Ads")
    }
}
