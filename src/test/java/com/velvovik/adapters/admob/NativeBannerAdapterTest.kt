package com.velvovik.adapters.admob

import ads.core.AdType
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.velvovik.adapters.awaitAd
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.sdk.nativead.NativeAdView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeBannerAdapterTest {

    @Test
    fun nativeAdLoadsThroughTheWaterfallPastANoFillAndFillsItsView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (SdkGlobals.networks.findAdapter("AdMob") == null) SdkGlobals.networks.register(AdMobNetworkAdapter())
        val networks = listOf("native_nofill", "native").mapIndexed { i, unit ->
            """{"net":"AdMob","label":"n$i","flags":15,"settings":"{\"native\":\"$unit\"}"}"""
        }.joinToString(",")
        CacheFiles.getSettingsFile(app, ConsentUtils.configKey("native.app"))
            .writeText("""{"a":[0.002,0.001],"b":[0.002,0.001],"c":[0.002,0.001],"d":[$networks],"B":true}""")
        val manager = ManagerBuilderImpl(app, "native.app", AdType.Banner.toFlag()).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = CASBannerView(activity)
        activity.setContentView(banner)
        banner.setManager(manager)
        awaitAd("native ad view") { (banner.getChildAt(0) as? NativeAdView2)?.nativeAd != null }

        val units = manager.banners.values.first().waterfall.units
        assertEquals(33, units[0].state)
        assertTrue(units[1] is NativeBannerAdapter)
        val view = banner.getChildAt(0) as NativeAdView2
        assertEquals("AdMob", view.headlineView.text)
        assertEquals("Open", view.callToActionView.text)
        // The AdMob view wraps the template, so the network registered the asset views.
        assertTrue(view.getChildAt(0) is NativeAdView)
    }
}
