package com.zalnovik.free12

import com.squareup.picasso.PicassoProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * The application of every Robolectric test (robolectric.properties): the real App, after stopping
 * the Koin that the previous test's App started, and with Picasso's manifest provider created first,
 * as a device creates it (Robolectric creates manifest providers only on use).
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        super.onCreate()
    }
}
