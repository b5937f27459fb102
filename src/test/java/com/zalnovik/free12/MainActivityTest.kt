/*
 * Robolectric test that MainActivity starts on the splash destination of its bottom_nav_fragment
 * navigation host and shows Horoscope in titleText. The main looper is idled first so that work
 * posted during startup runs before the checks.
 */
package com.zalnovik.free12

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.splashFragment, activity.findNavController(R.id.bottom_nav_fragment).currentDestination?.id)
        assertEquals("Horoscope", activity.findViewById<TextView>(R.id.titleText).text.toString())
    }
}
