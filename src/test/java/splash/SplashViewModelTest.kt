package splash

import android.os.Looper
import app.di2.SplashViewModelDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Before
    fun start() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
        })
    }

    private fun routeAfterSplash(): Int? {
        val viewModel = GlobalContext.get().get<SplashViewModel>()
        viewModel.prepareSplash()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.navigation.value?.let { return it.navigation }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun newUserGoesToOnboardingAndKnownUserToHome() {
        assertEquals(R.id.action_splash_to_onboarding, routeAfterSplash())

        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("name", "Ann") }
        assertEquals(R.id.action_splash_to_home, routeAfterSplash())
    }
}
