package com.zalnovik.free12.ui.palmreadingintro

import android.os.Looper
import android.widget.TextView
import app.di2.CompatibilityDetailViewModelDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import app.ui.intro.IntroViewModel
import androidx.navigation.findNavController
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Before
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
class PalmIntroTest {

    @Before
    fun setUp() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            viewModel { SplashViewModel(get()) }
            viewModel<IntroViewModel>(definition = CompatibilityDetailViewModelDefinition)
        })
    }

    @Test
    fun introListsBenefitsAndContinuesToThePalmReading() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val navController = activity.findNavController(R.id.bottom_nav_fragment)
        navController.navigate(R.id.palmReadingIntroFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val intro = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
            .childFragmentManager.fragments.first() as BrideLioIntroFragment

        assertEquals(
            activity.getString(R.string.palm_reading_intro_benefit2),
            intro.binding.palmIntroTopButtonThree.root.findViewById<TextView>(R.id.topButtonText).text.toString()
        )
        // Stopped, the screen leaves the asked navigation pending, so the test can read it.
        controller.pause().stop()
        intro.binding.button.performClick()
        val action = intro.viewModel.navigation.value!!.navigation
        assertEquals(R.id.brideLioFragment, navController.currentDestination!!.getAction(action)!!.destinationId)
    }
}
