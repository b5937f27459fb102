/*
 * Walks the first-run screens of MainActivity: the splash routing, the onboarding form, and
 * picking a sign from the list or by birth date. Each launch builds a new activity over the
 * HoroscopeRepository taken from Koin, so values saved between two launches decide where the
 * splash goes. waitFor polls the navigation destination, because routing and saving finish over
 * later main-looper tasks and real time.
 */
package com.zalnovik.free12.ui.onboarding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.settings.HoroscopeRepository
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import site.HoroscopeSite
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    /**
     * Written as a getter, so every read fetches the repository from the current Koin context
     * instead of keeping one from construction.
     */
    private val repository get() = GlobalContext.get().get<HoroscopeRepository>()
    private lateinit var activity: MainActivity
    private val site = HoroscopeSite(0).start()

    // The horoscope that a picked sign opens reads the site; unreached, it shows the error dialog.
    @Before
    fun start() {
        System.setProperty("horoscope.site.url", site.url())
    }

    @After
    fun stop() = site.stop()

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private val nav get() = activity.findNavController(R.id.bottom_nav_fragment)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads up to 301 times with 10 ms sleeps between, about 3 seconds. It returns the last value
     * read, so the assertion shows what was reached instead.
     */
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
    fun splashRoutesNewUserToOnboardingAndKnownUserHome() {
        launch()
        // Nine seconds of simulated time let the splash's delay run out before the routing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(R.id.onboardingFragment, waitFor(R.id.onboardingFragment) { nav.currentDestination?.id })

        // A saved name and sign make the user known, so the next launch must go home.
        runBlocking { repository.save("name", "Ann"); repository.save("sign", 5) }
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(R.id.destination_home, waitFor(R.id.destination_home) { nav.currentDestination?.id })
    }

    @Test
    fun onboardingAlertsThenSavesTheAnswersAndGoesOn() {
        launch()
        nav.navigate(R.id.onboardingFragment); idle()

        click(R.id.continueButton)
        // Continuing without a name must navigate to the error destination and show an alert with
        // the enter-name text.
        assertEquals(R.id.errorFragment, nav.currentDestination?.id)
        val alert = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.enter_name_alert), shadowOf(alert).message.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()

        activity.findViewById<EditText>(R.id.nameInput).setText("Ann")
        click(R.id.continueButton)
        // With the name step passed, the date step is shown, and continuing keeps its default
        // date.
        assertTrue(activity.findViewById<View>(R.id.datePicker) != null)
        click(R.id.continueButton)
        // genderOptionOne is expected to be saved as F, as checked at the end.
        activity.findViewById<View>(R.id.genderOptionOne).performClick()
        click(R.id.continueButton)

        assertEquals(R.id.onboardingPaywallFragment, waitFor(R.id.onboardingPaywallFragment) { nav.currentDestination?.id })
        runBlocking {
            assertEquals("Ann", repository.get<String>("name"))
            assertEquals("F", repository.get<String>("gender"))
        }
    }

    @Test
    fun signPickedFromTheListIsStoredAndTheHoroscopeOpens() {
        launch()
        nav.navigate(R.id.chooseSignFragment); idle()
        val list = activity.findViewById<RecyclerView>(R.id.signList)
        val gemini = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Gemini", gemini.findViewById<TextView>(R.id.nameText).text.toString())
        gemini.performClick(); idle()
        // Picking a sign logs select_sign with the name in lower case and the ordinal counted from
        // 1. Gemini at position 2 gives 3, which is also the saved sign.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("select_sign {") &&
            it.msg.contains("sign_name=gemini") && it.msg.contains("sign_ordinal=3") })

        assertEquals(R.id.horoscopeFragment, waitFor(R.id.horoscopeFragment) { nav.currentDestination?.id })
        assertEquals(3, runBlocking { repository.get<Int>("sign") })
    }

    @Test
    fun signPickedByBirthDateIsStoredAndTheHoroscopeOpens() {
        launch()
        nav.navigate(R.id.chooseSignFragment); idle()
        click(R.id.pickSignByDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0 in updateDate, so this is 25 January 1990, which the test expects to
        // be stored as sign 11.
        picker.updateDate(1990, 0, 25)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()

        assertEquals(R.id.horoscopeFragment, waitFor(R.id.horoscopeFragment) { nav.currentDestination?.id })
        assertEquals(11, runBlocking { repository.get<Int>("sign") })
    }
}
