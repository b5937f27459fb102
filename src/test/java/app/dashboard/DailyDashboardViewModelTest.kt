/*
 * Runs the daily dashboard against a HoroscopeSite that is started when each test instance is
 * built and stopped after each test. The app reaches the site through the horoscope.site.url
 * system property. The view model and repository come from Koin's global context, so values the
 * test saves are the ones the app reads. The tests cover the view model's flows directly, the
 * no-sign case, and the home screen inside a real MainActivity.
 */
package app.dashboard

import android.os.Looper
import app.settings.HoroscopeRepository
import androidx.navigation.findNavController
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentDailyDashboardBinding
import com.zalnovik.free12.data.CardSignItem
import com.zalnovik.free12.data.HoroscopeSignItem
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import site.HoroscopeSite

@RunWith(RobolectricTestRunner::class)
class DailyDashboardViewModelTest {
    private val site = HoroscopeSite(0).start()
    /**
     * This is a getter, so Koin is queried on every access rather than once when the instance is
     * built.
     */
    private val repository get() = GlobalContext.get().get<HoroscopeRepository>()

    @Before
    fun start() {
        // The property is set before each test builds any view model or activity that contacts the
        // site.
        System.setProperty("horoscope.site.url", site.url())
    }

    @After
    fun stop() = site.stop()

    private fun viewModel() = DailyDashboardViewModel(GlobalContext.get().get(), repository)

    @Test
    fun dashboardGivesTheStoredSignsDailyTextScoresAndTodaysCard() = runBlocking {
        // Sign id 5 is the one the assertions below expect to appear as Leo.
        repository.save("sign", 5)
        repository.save("card_of_the_day", CardSignItem.TheSun.id)
        // This stored date is long past, in the same dd.MM.yyyy form checked later.
        repository.save("card_of_the_day_date", "01.01.2000")
        val viewModel = viewModel()

        viewModel.loadDashboard(RuntimeEnvironment.getApplication())
        // Polls up to 200 times, idling the main looper and then sleeping 20 ms, until OneSignal
        // logs something. That is about 4 s of real sleep at most. The loop itself never fails;
        // single() below fails on zero or several entries.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowLog.getLogsForTag("OneSignal").isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals("sendTag user_sign=Leo", ShadowLog.getLogsForTag("OneSignal").single().msg)

        val dashboard = withTimeout(20_000) { viewModel.dailyDashboardFlow.first() }
        // The text must start with today's date in the pattern MMM d, yyyy (US month abbreviation,
        // day without a leading zero), then " - Leo, ".
        val today = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).format(LocalDate.now())
        assertTrue(dashboard.horoscopeDescription, dashboard.horoscopeDescription.startsWith("$today - Leo, "))
        with(dashboard) {
            // All four ratings must fall within 0..5.
            assertTrue(listOf(sexRatingHoroscope, hustleRatingHoroscope, vibeRatingHoroscope, successRatingHoroscope).all { it in 0..5 })
        }

        // Yesterday's card is replaced by a card drawn today.
        withTimeout(20_000) { viewModel.cardOfTheDayFlow.filterNotNull().first() }
        // Drawing the new card rewrites the stored date to today, in dd.MM.yyyy.
        assertEquals(SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date()), repository.get<String>("card_of_the_day_date"))
        val card = viewModel.cardOfTheDayFlow.value!!
        assertEquals(card.id, repository.get<Int>("card_of_the_day"))
        // A fresh view model loads the same card, so a card drawn today is reused rather than
        // drawn again.
        assertEquals(card, viewModel().cardOfTheDayFlow.filterNotNull().first())
    }

    @Test
    fun noStoredSignGivesNoneSoTheScreenSendsTheUserToPickOne() = runBlocking {
        // Nothing is saved under "sign" here, so the flow's first value is None.
        assertEquals(HoroscopeSignItem.None, viewModel().signItemFlow.first())
    }

    @Test
    fun homeShowsTheStoredSignsDailyTextFourScoresAndTheCard() {
        // The sign is saved before the activity is built so the home screen finds it on first
        // load.
        runBlocking { repository.save("sign", 5) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.destination_home)
        val host = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
        lateinit var screen: FragmentDailyDashboardBinding
        // Polls up to 500 times at 20 ms each. On every pass it rebinds the last child fragment's
        // view, so it reads whichever fragment is current at that moment.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = FragmentDailyDashboardBinding.bind(host.childFragmentManager.fragments.last().requireView())
            if (screen.messageTv.text.isNotEmpty() && screen.tvHoroscopeDate.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertTrue(screen.messageTv.text.toString(), screen.messageTv.text.contains(" - Leo, "))
        with(screen.zodiacDescriptionCard) {
            // Each of the four score views must parse as an integer among 0, 20, 40, 60, 80 and
            // 100.
            assertTrue(listOf(secondTextView, fourthTextView, sixthTextView, seventhTextView)
                .all { it.text.toString().toInt() in 0..100 step 20 })
        }
        // The card drawn while the screen loaded is read back from the repository; tvHoroscopeDate
        // must show that card's name string.
        val card = CardSignItem.findCardById(runBlocking { repository.get<Int>("card_of_the_day") }!!)!!
        assertEquals(activity.getString(card.name), screen.tvHoroscopeDate.text.toString())
    }
}
