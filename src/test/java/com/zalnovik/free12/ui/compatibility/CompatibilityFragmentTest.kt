/*
 * Runs the compatibility checker in MainActivity against a horoscope site started for each test,
 * whose address is passed in the horoscope.site.url system property. pickTwoSigns opens the
 * checker and taps two rows. One test waits for the detail text and checks that back returns to
 * the picker. The other stops the site first and waits for the error destination.
 */
package com.zalnovik.free12.ui.compatibility

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import site.HoroscopeSite

@RunWith(RobolectricTestRunner::class)
class CompatibilityFragmentTest {
    private val site = HoroscopeSite(0).start()

    @Before
    fun start() {
        // Set before any activity is built in the test.
        System.setProperty("horoscope.site.url", site.url())
    }

    @After
    fun stop() = site.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var activity: MainActivity
    private lateinit var navController: NavController

    /** Opens the checker and picks Aries, then Gemini. */
    private fun pickTwoSigns() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController = activity.findNavController(R.id.bottom_nav_fragment)
        navController.navigate(R.id.compatibilityCheckerFragment)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Positions 0 and 2 are taken as Aries and Gemini, matching the text checked below.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
    }

    @Test
    fun twoSignsGiveTheirCompatibilityTextAndBackStaysOnThePicker() {
        pickTwoSigns()
        assertEquals(R.id.compatibilityDetailFragment, navController.currentDestination!!.id)

        val text = activity.findViewById<TextView>(R.id.compatibilityDetailDescription)
        // The answer arrives off the main thread, so the test idles and sleeps up to 1000 times 20
        // ms, about 20 seconds, until text appears.
        for (i in 0 until 1000) {
            idle()
            if (text.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        val result = text.text.toString()
        assertTrue(result, result.startsWith("Aries (") && result.contains(" and Gemini ("))

        navController.popBackStack()
        idle()
        assertEquals(R.id.compatibilityCheckerFragment, navController.currentDestination!!.id)
    }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        // Stopped before any request is made, so the request fails and the app must navigate to
        // errorFragment.
        site.stop()
        pickTwoSigns()
        for (i in 0 until 500) {
            idle()
            if (navController.currentDestination?.id == R.id.errorFragment) break
            Thread.sleep(20)
        }
        assertEquals(R.id.errorFragment, navController.currentDestination?.id)
    }
}
