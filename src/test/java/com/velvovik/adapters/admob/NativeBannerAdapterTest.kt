/*
 * Loads a native ad through an AdMob waterfall whose first unit returns no fill. It checks that
 * the second unit fills a NativeAdView2 inside the banner view. It also checks that
 * createAdRequest adds the non-personalized flag only for the matching privacy choice.
 */
package com.velvovik.adapters.admob

import ads.core.AdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.nativead.NativeAdView
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.sdk.nativead.NativeAdView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeBannerAdapterTest {

    @Test
    fun nativeAdLoadsThroughTheWaterfallPastANoFillAndFillsItsView() {
        // Two units, native_nofill and then native, are loaded for the banner format only. Each
        // unit is given a "native" setting.
        val manager = networkManager("native.app", "AdMob", ::AdMobNetworkAdapter, "native_nofill", "native",
            types = AdType.Banner.toFlag()) { """{"native":"$it"}""" }
        val banner = showBanner(manager)
        awaitAd("native ad view") { (banner.getChildAt(0) as? NativeAdView2)?.nativeAd != null }

        val units = manager.banners.values.first().waterfall.units
        // The no-fill unit must end in state 33, and the next unit must be the NativeBannerAdapter
        // that filled the view.
        assertEquals(33, units[0].state)
        assertTrue(units[1] is NativeBannerAdapter)
        val view = banner.getChildAt(0) as NativeAdView2
        assertEquals("AdMob", view.headlineView.text)
        assertEquals("Open", view.callToActionView.text)
        // The AdMob view wraps the template, so the network registered the asset views.
        assertTrue(view.getChildAt(0) is NativeAdView)
    }

    @Test
    fun adRequestAsksForNonPersonalizedAdsOnlyWhenTheUserChoseThem() {
        // What getNonPersonalized answers: true when the user opted out of personalized ads.
        val choices = SdkGlobals.privacyInfo.personalized
        // The request is rebuilt on every call, so each read reflects the choice set just before
        // it.
        val extras = { AdMobUtilsKt.createAdRequest(null).build().extras[AdMobAdapter::class.java] }
        try {
            choices["AdMob"] = true
            assertEquals("1", extras()?.getString("npa"))
            choices["AdMob"] = false
            // A false choice adds no AdMob extras bundle at all, rather than npa set to another
            // value.
            assertNull(extras())
        } finally {
            // The global choice is removed even when an assertion fails, so later tests don't
            // inherit it.
            choices.remove("AdMob")
        }
    }
}
