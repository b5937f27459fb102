/*
 * Drives OnboardingViewModel, taken from Koin, through its name, birthday and gender steps with
 * validateAndAdvance. A bad name posts a navigation event to errorFragment that carries the alert
 * text under key_message, and currentStep stays at 0. Valid input advances one step per call.
 * After the gender step the three values are saved and the navigation goes to loadingFragment.
 */
package onboarding

import android.os.Looper
import app.settings.HoroscopeRepository
import com.zalnovik.free12.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository get() = GlobalContext.get().get<HoroscopeRepository>()
    private lateinit var viewModel: OnboardingViewModel

    @Before
    fun start() {
        viewModel = GlobalContext.get().get()
    }

    /**
     * Fails unless the latest navigation event targets errorFragment, then returns the message it
     * carries.
     */
    private fun alertShown(): String? {
        val event = viewModel.navigation.value
        assertEquals(R.id.errorFragment, event?.navigation)
        return event?.args?.getString("key_message")
    }

    @Test
    fun blankNameShowsTheAlertAndStays() {
        viewModel.name = ""
        viewModel.validateAndAdvance()

        assertEquals(context.getString(R.string.enter_name_alert), alertShown())
        assertEquals(0, viewModel.currentStep.value)
    }

    @Test
    fun nameWithoutALetterShowsTheValidNameAlert() {
        // Digits only: the name isn't blank but has no letter, so the alert differs from the
        // blank-name alert.
        viewModel.name = "1234"
        viewModel.validateAndAdvance()

        assertEquals(context.getString(R.string.input_valid_name), alertShown())
        assertEquals(0, viewModel.currentStep.value)
    }

    @Test
    fun goodNameDateAndGenderGoOnAndAreSaved() {
        viewModel.name = "Ann"
        viewModel.validateAndAdvance()
        assertEquals(1, viewModel.currentStep.value)
        // The birthday is typed as day, month, year with dots, so 05.03.1990 must be saved as 5
        // March 1990.
        viewModel.birthday = "05.03.1990"
        viewModel.validateAndAdvance()
        assertEquals(2, viewModel.currentStep.value)
        viewModel.gender = "F"
        viewModel.validateAndAdvance()

        // Saving and the last navigation happen asynchronously, so this polls up to 200 times, 10
        // ms apart, for the event.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.navigation.value != null) break
            Thread.sleep(10)
        }
        assertEquals(R.id.loadingFragment, viewModel.navigation.value?.navigation)
        runBlocking {
            assertEquals("Ann", repository.get<String>("name"))
            assertEquals("F", repository.get<String>("gender"))
            val birthday = Calendar.getInstance().apply { time = repository.readOther("birthday", Date::class.java)!! }
            // Calendar.MONTH counts from 0, so March is compared as Calendar.MARCH, not 3.
            assertEquals(listOf(5, Calendar.MARCH, 1990),
                listOf(birthday[Calendar.DAY_OF_MONTH], birthday[Calendar.MONTH], birthday[Calendar.YEAR]))
        }
    }
}
