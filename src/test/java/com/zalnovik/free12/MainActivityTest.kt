package com.zalnovik.free12

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheSplash() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            viewModel { SplashViewModel(get()) }
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.splashFragment, activity.findNavController(R.id.bottom_nav_fragment).currentDestination?.id)
        assertEquals("Horoscope", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }
}
