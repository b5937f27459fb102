package com.velvovik.adapters

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.BannerManager
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.mediation.MediationAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Builds the manager of an app id whose cached config lists one entry of [net] per unit id, in this order. */
fun networkManager(id: String, net: String, adapter: () -> MediationAdapter, vararg units: String): BannerManager {
    val app = ApplicationProvider.getApplicationContext<Application>()
    if (SdkGlobals.networks.findAdapter(net) == null) SdkGlobals.networks.register(adapter())
    val floors = units.indices.joinToString(",") { "0.00${units.size - it}" }
    val networks = units.mapIndexed { i, unit ->
        """{"net":"$net","label":"n$i","flags":15,"settings":"{\"banner\":\"$unit\",\"inter\":\"$unit\",\"reward\":\"$unit\"}"}"""
    }.joinToString(",")
    CacheFiles.getSettingsFile(app, ConsentUtils.configKey(id)).writeText(
        """{"a":[$floors],"b":[$floors],"c":[$floors],"d":[$networks],"B":true}"""
    )
    val types = AdType.Banner.toFlag() or AdType.Interstitial.toFlag() or AdType.Rewarded.toFlag()
    return ManagerBuilderImpl(app, id, types).build()
}

fun awaitAd(what: String, condition: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Timed out: $what")
}

/** Shows the manager's interstitial on [activity], checks that its window names [network], closes it and waits for the close. */
fun showInterstitial(activity: Activity, manager: BannerManager, network: String) {
    var closed = false
    manager.show(activity, object : ads.core.AdListener2 {
        override fun onAdShown(info: ads.core.AdInfo2) = Unit

        override fun onClosed() {
            closed = true
        }
    })
    awaitAd("interstitial shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
    val window = ShadowDialog.getLatestDialog()
    assertEquals(network, (window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    window.dismiss()
    awaitAd("interstitial closed") { closed }
}
