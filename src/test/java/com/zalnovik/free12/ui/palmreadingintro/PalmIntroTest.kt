/*
 * Drives MainActivity under Robolectric from the home screen's palm card to BrideLioIntroFragment.
 * It checks that the intro's third top button shows the second benefit string. It then checks that
 * the intro's main button requests a navigation action whose target in the graph is
 * brideLioFragment. A sign must be in the Koin HoroscopeRepository before home opens, and the main
 * looper is idled after each navigation and click so fragment transactions finish before the
 * fragment manager is read.
 */
package com.zalnovik.free12.ui.palmreadingintro

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import app.settings.HoroscopeRepository
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PalmIntroTest {

    @Test
    fun introListsBenefitsAndContinuesToThePalmReading() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val navController = activity.findNavController(R.id.bottom_nav_fragment)
        // Reached as a user does: "Scan now" on home's palm card (with a stored sign, home stays).
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", 5) }
        navController.navigate(R.id.destination_home)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnReading).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's child fragment manager holds the shown destination, and the cast fails
        // unless the palm card's click landed on the intro.
        val intro = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
            .childFragmentManager.fragments.first() as BrideLioIntroFragment

        assertEquals(
            activity.getString(R.string.palm_reading_intro_benefit2),
            intro.binding.palmIntroTopButtonThree.root.findViewById<TextView>(R.id.topButtonText).text.toString()
        )
        // Stopped, the screen leaves the asked navigation pending, so the test can read it.
        controller.pause().stop()
        intro.binding.button.performClick()
        // The action id comes from the view model's pending navigation event and is resolved
        // against the current destination, so the graph's target is checked without the navigation
        // being carried out.
        val action = intro.viewModel.navigation.value!!.navigation
        assertEquals(R.id.brideLioFragment, navController.currentDestination!!.getAction(action)!!.destinationId)
    }
}
