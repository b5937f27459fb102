/*
 * Under Robolectric, checks which navigation id SplashViewModel emits after prepareSplash: the
 * onboarding action before the test saves a name, and the home action after "Ann" is saved as
 * "name" in HoroscopeRepository.
 */
package splash

import android.os.Looper
import app.settings.HoroscopeRepository
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    /**
     * Runs the main looper's pending work and then reads navigation, for up to 200 rounds with a
     * 10 ms sleep each, so null comes back after about 200 × 10 ms = 2 s of sleeping.
     */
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

        // runBlocking lets the save finish before the second route is read.
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("name", "Ann") }
        assertEquals(R.id.action_splash_to_home, routeAfterSplash())
    }
}
