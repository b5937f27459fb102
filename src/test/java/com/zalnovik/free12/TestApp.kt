/*
 * Resets static state left by the previous test, in a fixed order, before handing over to
 * App.onCreate.
 */
package com.zalnovik.free12

import com.squareup.picasso.PicassoProvider
import com.velvovik.internal.content.FullscreenPresenter
import com.velvovik.internal.services.SdkGlobals
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import registry.NetworkRegistry

/**
 * The application of every Robolectric test (robolectric.properties): the real App, started as in a fresh
 * process. The Koin that the previous test's App started is stopped, and the ad mediation's static state is
 * cleared: a network adapter whose start was still queued on the main thread when that test ended would wait
 * for it forever (Robolectric clears the queue between tests), and an ad it left on screen would keep the next
 * one from showing (Robolectric's clock starts again). Picasso's manifest provider is created first, as a
 * device creates it (Robolectric creates manifest providers only on use).
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        // The registry's adapters map is reached by reflection on the field of that name and
        // emptied in place on the SdkGlobals.networks instance.
        NetworkRegistry::class.java.getDeclaredField("adapters").apply { isAccessible = true }
            .let { (it.get(SdkGlobals.networks) as MutableMap<*, *>).clear() }
        // The presenter's current ad and pending timeout are dropped, and its last-shown time goes
        // back to 0.
        FullscreenPresenter.current = null
        FullscreenPresenter.timeoutTask = null
        FullscreenPresenter.lastShownTime.set(0)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // super.onCreate runs last, so the App starts against an empty registry with Picasso's
        // provider already created.
        super.onCreate()
    }
}
