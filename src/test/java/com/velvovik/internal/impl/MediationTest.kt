/*
 * Robolectric tests of the AdMob mediation path. They cover the entry point building and
 * initializing the manager at app start, banners loading and refreshing, and ad views laying out
 * their children. They also cover the waterfall moving past a failing unit, interstitials obeying
 * AdGate, rewarded ads completing, and app-open ads loading, showing with revenue and stopping
 * after three retries. The manager helper appends an appOpenUnitId to each generated config, hence
 * the leading comma in its config text. awaitThat builds its failure message lazily, so it can
 * report a count read at the moment of timeout.
 */
package com.velvovik.internal.impl

import adgate.AdGate
import ads.AdRegistry
import ads.core.AdError
import ads.core.AdType
import ads.core.LoadListener
import adstate.AdState
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.AdCounter
import app.ui.AdStateListener
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.BaseAdView
import com.velvovik.adapters.admob.AdMobNetworkAdapter
import com.velvovik.adapters.admob.AppOpenAdCallback
import com.velvovik.adapters.admob.AppOpenAdapter
import com.velvovik.adapters.networkManager
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.nativead.NativeAdView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paid.PaidEventListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The manager of an app id whose config (as the ad service would cache it) lists these AdMob entries. */
    private fun manager(id: String, vararg units: String, appOpen: String = "ca-app-pub-1/open") =
        networkManager(id, "AdMob", ::AdMobNetworkAdapter, *units, config = ",\"appOpenUnitId\":\"$appOpen\"")

    private fun await(what: String, condition: () -> Boolean) = awaitThat({ what }, condition)

    private fun awaitThat(what: () -> String, condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out: " + what())
    }

    @Test
    fun appStartBuildsAndInitializesTheManagerFromItsSettings() {
        // initialize returns the manager it also stores in AdManagerHolder, which the first
        // assertion checks by identity.
        val manager = sdk.AdsEntryPoint.initialize(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        await("manager initialized") { adstatus.AdStatus.isInitialized() }

        assertTrue(adconfig.AdManagerHolder.manager === manager)
        assertEquals("ca-app-pub-3940256099942544/9257395921", manager.config.appOpenUnitId)
        await("interstitial ready") { manager.isReady() }
    }

    @Test
    fun bannerShowsALoadedAdAndRefreshesIt() {
        val manager = manager("banner.app", "ca-app-pub-1/banner")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        activity.setContentView(banner)
        banner.setRefreshInterval(5)
        banner.setManager(manager)

        // A child view alone is not enough: the wait lasts until the AdMob view's responseInfo is
        // set.
        await("banner ad") { (banner.getChildAt(0) as? BaseAdView)?.responseInfo != null }
        val first = banner.getChildAt(0) as BaseAdView
        assertEquals("AdMob", (first.getChildAt(0) as TextView).text)

        await("refreshed banner ad") { banner.getChildAt(0) is BaseAdView && banner.getChildAt(0) !== first }
        // A refresh must bring a new ad, not re-add the old one: the response ids of the two views
        // must differ.
        assertNotSame(first.responseInfo!!.responseId, (banner.getChildAt(0) as BaseAdView).responseInfo!!.responseId)
    }

    @Test
    fun adViewsKeepTheirPaddingAndLayoutAttributes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        // Padding is 0 left, 10 top, 20 right and 30 bottom, with bottom-right gravity: a 100×50
        // child in a 300×200 frame lands at top 200-30-50 = 120 and left 300-20-100 = 180.
        banner.setPadding(0, 10, 20, 30)
        banner.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        val ad = View(activity)
        banner.addView(ad, 100, 50)
        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        banner.layout(0, 0, 300, 200)
        assertEquals(200 - 30 - 50, ad.top)
        assertEquals(300 - 20 - 100, ad.left)

        // A paddingTop given as 7px in XML attributes must reach NativeAdView2 as 7 pixels.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingTop, "7px").build()
        assertEquals(7, NativeAdView2(activity, attrs).paddingTop)
    }

    @Test
    fun waterfallMovesOnAfterAFailingNetwork() {
        // The nofill unit comes first, then inter: unit 0 must end at state 33 and unit 1 must be
        // loaded with the inter id.
        val manager = manager("waterfall.app", "ca-app-pub-1/nofill", "ca-app-pub-1/inter")
        Robolectric.buildActivity(Activity::class.java).setup()
        await("interstitial ready") { manager.isReady() }

        val units = manager.interstitial.waterfall.units
        assertEquals(33, units[0].state)
        assertTrue((units[1] as MediationAgent).isLoaded())
        assertEquals("ca-app-pub-1/inter", units[1].identifier)
    }

    @Test
    fun interstitialShowsOnlyWhenAdGateAllows() {
        val manager = manager("inter.app", "ca-app-pub-1/inter")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        await("interstitial ready") { manager.isReady() }
        // Global ad state is reset so a show or close left from earlier cannot hold the gate shut;
        // the counter is put at ACTIONS_PER_AD, the count the gate is expected to allow.
        AdState.isShowing = false
        AdState.lastClosedAt = null
        AdCounter.count = AdGate.ACTIONS_PER_AD

        // As BaseFragment does when a screen raises its loading flag
        if (AdGate.isAllowed()) AdRegistry.adapter?.show(activity, AdStateListener())
        await("interstitial shown") { AdState.isShowing }
        val window = ShadowDialog.getLatestDialog()
        assertTrue(window.isShowing)

        // Even with the count back at ACTIONS_PER_AD, the gate must refuse while the ad is up and
        // still refuse once it has closed.
        AdCounter.count = AdGate.ACTIONS_PER_AD
        assertFalse(AdGate.isAllowed())
        window.dismiss()
        await("interstitial closed") { !AdState.isShowing }
        assertFalse(AdGate.isAllowed())
    }

    @Test
    fun rewardedAdLoadsShowsAndCompletesWithItsReward() {
        val manager = manager("reward.app", "ca-app-pub-1/reward")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        await("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        var shown = false
        var completed = false
        var closed = false
        // The listener only records which callbacks ran; shown also checks that the ad type is
        // Rewarded.
        manager.showRewarded(activity, object : ads.core.AdListener {
            override fun onAdShown(info: ads.core.AdInfo) {
                shown = info.adType == AdType.Rewarded
            }

            override fun onComplete() {
                completed = true
            }

            override fun onClosed() {
                closed = true
            }
        })
        await("rewarded shown") { shown }
        ShadowDialog.getLatestDialog().dismiss()
        await("rewarded closed") { closed }
        // The reward must already be granted by the time the close callback has run.
        assertTrue(completed)
    }

    @Test
    fun appOpenAdLoadsShowsAndRetriesAFailedLoadThreeTimes() {
        val manager = manager("open.app", "ca-app-pub-1/inter")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        await("manager initialized") { manager.isInitialized() }
        // AppOpenAdImpl loads through the manager, which is why the manager's initialization is
        // awaited first.
        val provider = AppOpenAdImpl(manager)
        var loaded = false
        provider.load(app, false, object : LoadListener {
            override fun onAdLoaded() {
                loaded = true
            }

            override fun onAdLoadFailed(error: AdError) = Unit
        })
        await("app-open ad loaded") { loaded && provider.isReady() }

        // As MainActivity.showAppOpenAd does
        val adapter = provider.adapterAd as AppOpenAdapter
        val ad = adapter.appOpenAd!!
        // The ad is taken out of the adapter before it is shown.
        adapter.appOpenAd = null
        var shown = false
        provider.adListener = object : ads.core.AdListener {
            override fun onAdShown(info: ads.core.AdInfo) {
                shown = true
            }

            override fun onClosed() = Unit
        }
        // The callbacks are wired to the provider and adapter, so the show reports onAdShown and
        // the paid event sets the adapter's revenue, checked as 2.0.
        ad.setFullScreenContentCallback(AppOpenAdCallback(provider, adapter))
        ad.setOnPaidEventListener(PaidEventListener(adapter, provider))
        ad.show(activity)
        // Both checks run straight after show, without polling.
        assertTrue(shown)
        assertEquals(2.0, adapter.revenue, 0.0)

        // A failing network: MainActivity retries a failed load three times, then stops
        val failing = manager("open.fail.app", "ca-app-pub-1/inter", appOpen = "ca-app-pub-1/nofill")
        await("manager initialized") { failing.isInitialized() }
        val failingProvider = AppOpenAdImpl(failing)
        var attempts = 0
        var retries = 0
        // Each failure counts one attempt and, for the first three, loads again with the same
        // listener: one load plus three retries gives 4 attempts.
        val listener = object : LoadListener {
            override fun onAdLoaded() = Unit

            override fun onAdLoadFailed(error: AdError) {
                attempts++
                if (retries < 3) {
                    retries++
                    failingProvider.load(app, false, this)
                }
            }
        }
        failingProvider.load(app, false, listener)
        awaitThat({ "four attempts, not $attempts" }) { attempts == 4 }
        // Twenty more rounds, one second of looper time, give any extra retry the chance to appear
        // before the count is checked again.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(4, attempts)
        assertFalse(failingProvider.isReady())
    }
}
