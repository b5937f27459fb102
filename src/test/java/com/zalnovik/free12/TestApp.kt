package com.zalnovik.free12

import org.koin.core.context.stopKoin

/**
 * The application of every Robolectric test (robolectric.properties): the real App, after stopping
 * the Koin that the previous test's App started.
 */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
