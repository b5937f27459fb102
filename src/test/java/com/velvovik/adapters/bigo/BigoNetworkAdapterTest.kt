package com.velvovik.adapters.bigo

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.mediation.MediationAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BigoNetworkAdapterTest {

    private fun showAndClose(show: (ads.core.AdListener2) -> Unit): List<String> {
        val events = ArrayList<String>()
        show(object : ads.core.AdListener2 {
            override fun onAdShown(info: ads.core.AdInfo2) {
                events += "shown"
            }

            override fun onComplete() {
                events += "complete"
            }

            override fun onClosed() {
                events += "closed"
            }
        })
        awaitAd("ad shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val window = ShadowDialog.getLatestDialog()
        assertEquals("Bigo Ads", (window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
        window.dismiss()
        awaitAd("ad closed") { "closed" in events }
        return events
    }

    @Test
    fun bannerShowsTheSlotPastANoFill() {
        val manager = networkManager("bigo.banner.app", "Bigo", ::BigoNetworkAdapter, "slot_nofill", "slot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        activity.setContentView(banner)
        banner.setManager(manager)
        awaitAd("banner ad") { banner.getChildAt(0) is TextView }
        assertEquals("Bigo Ads", (banner.getChildAt(0) as TextView).text)
    }

    @Test
    fun interstitialShowsAndClosesPastANoFill() {
        val manager = networkManager("bigo.inter.app", "Bigo", ::BigoNetworkAdapter, "slot_nofill", "slot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        awaitAd("interstitial ready") { manager.isReady() }
        val units = manager.interstitial.waterfall.units
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())

        assertEquals(listOf("shown", "complete", "closed"), showAndClose { manager.show(activity, it) })
    }

    @Test
    fun rewardedVideoCompletesBeforeItCloses() {
        val manager = networkManager("bigo.reward.app", "Bigo", ::BigoNetworkAdapter, "slot")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }

        assertEquals(listOf("shown", "complete", "closed"), showAndClose { manager.showRewarded(activity, it) })
    }
}
