/*
 * Shared helpers for the mediation adapter tests. networkManager writes a cached config for one
 * network and builds a BannerManager from it. showBanner attaches that manager to a banner view in
 * a new activity. awaitAd advances Robolectric's main looper until a condition holds.
 * showInterstitial drives an interstitial through show and close. Tests call networkManager first,
 * then show and wait.
 */
package com.velvovik.adapters

import ads.core.AdType
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cleversolutions.ads.android.CASBannerView
import com.velvovik.internal.consent.CacheFiles
import com.velvovik.internal.consent.ConsentUtils
import com.velvovik.internal.impl.BannerManager
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.mediation.MediationAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Builds the manager of an app id whose cached config lists one entry of [net] per unit id, in this order, with the
 * entry settings that [settings] gives for the unit and [config]'s further fields; it loads the formats of [types].
 */
fun networkManager(
    id: String,
    net: String,
    adapter: () -> MediationAdapter,
    vararg units: String,
    types: Int = AdType.Banner.toFlag() or AdType.Interstitial.toFlag() or AdType.Rewarded.toFlag(),
    config: String = "",
    settings: (String) -> String = { """{"banner":"$it","inter":"$it","reward":"$it"}""" },
): BannerManager {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // The adapter is registered only when none exists under that name, so repeated calls never
    // register it twice.
    if (SdkGlobals.networks.findAdapter(net) == null) SdkGlobals.networks.register(adapter())
    // Values count down from the number of units, so for two units the list is "0.002,0.001", and
    // the first unit gets the largest.
    val floors = units.indices.joinToString(",") { "0.00${units.size - it}" }
    // Each unit's settings JSON is embedded as a string, so its quotes are escaped: {"banner":"x"}
    // becomes {\"banner\":\"x\"}.
    val networks = units.mapIndexed { i, unit ->
        """{"net":"$net","label":"n$i","flags":15,"settings":"${settings(unit).replace("\"", "\\\"")}"}"""
    }.joinToString(",")
    // The config is written before the manager is built, so the manager finds it.
    CacheFiles.getSettingsFile(app, ConsentUtils.configKey(id)).writeText(
        """{"a":[$floors],"b":[$floors],"c":[$floors],"d":[$networks],"B":true$config}"""
    )
    return ManagerBuilderImpl(app, id, types).build()
}

/** Shows the manager's banner on a new activity, as a screen of the app does. */
fun showBanner(manager: BannerManager): CASBannerView {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    return CASBannerView(activity).also {
        activity.setContentView(it)
        it.setManager(manager)
    }
}

/**
 * Makes up to 1000 checks, each after idling the main looper by 50 ms and followed by a 10 ms real
 * sleep. That is at most 50 s of looper time before it throws an AssertionError naming what.
 */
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
    manager.show(activity, object : ads.core.AdListener {
        override fun onAdShown(info: ads.core.AdInfo) = Unit

        override fun onClosed() {
            closed = true
        }
    })
    // The interstitial shows as a dialog. The first child of its content view is a TextView naming
    // the network, and the close button is found by android.R.id.closeButton.
    awaitAd("interstitial shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
    val window = ShadowDialog.getLatestDialog()
    assertEquals(network, (window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    window.findViewById<View>(android.R.id.closeButton).performClick()
    awaitAd("interstitial closed") { closed }
}
