package com.zalnovik.free12.ui.onboarding

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import app.di2.ForecastViewModelDefinition
import app.di2.SplashViewModelDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import app.ui.paywall.PaywallViewModel
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import splash.SplashViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    private val repository get() = GlobalContext.get().get<HoroscopeRepository>()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
            viewModel<OnboardingViewModel>(definition = ForecastViewModelDefinition)
            viewModel { PaywallViewModel(get()) }
        })
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private val nav get() = activity.findNavController(R.id.bottom_nav_fragment)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(expected: Any?, read: () -> Any?): Any? {
        var value = read()
        for (i in 0 until 300) {
            if (value == expected) break
            idle(); Thread.sleep(10); value = read()
        }
        return value
    }

    private fun click(id: Int) { activity.findViewById<View>(id).performClick(); idle() }

    @Test
    fun splashRoutesNewUserToOnboarding() {
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(R.id.onboardingFragment, waitFor(R.id.onboardingFragment) { nav.currentDestination?.id })
    }

    @Test
    fun onboardingAlertsThenSavesTheAnswersAndGoesOn() {
        launch()
        nav.navigate(R.id.onboardingFragment); idle()

        click(R.id.continueButton)
        assertEquals(R.id.errorFragment, nav.currentDestination?.id)
        val alert = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.enter_name_alert), shadowOf(alert).message.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()

        activity.findViewById<EditText>(R.id.nameInput).setText("Ann")
        click(R.id.continueButton)
        assertTrue(activity.findViewById<View>(R.id.datePicker) != null)
        click(R.id.continueButton)
        activity.findViewById<View>(R.id.genderOptionOne).performClick()
        click(R.id.continueButton)

        assertEquals(R.id.onboardingPaywallFragment, waitFor(R.id.onboardingPaywallFragment) { nav.currentDestination?.id })
        runBlocking {
            assertEquals("Ann", repository.get<String>("name"))
            assertEquals("F", repository.get<String>("gender"))
        }
    }
}
