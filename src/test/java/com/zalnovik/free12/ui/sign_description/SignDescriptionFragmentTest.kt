/*
 * Opens the sign description screen from home's sign card in MainActivity and checks it against
 * the stored sign's string arrays. It checks the header, the date range, the item texts split into
 * the first three and the rest, and four trait cards. Tapping a card hides the card list and shows
 * that trait's full text, and back restores the list. open() can be called again with another sign
 * to build a fresh activity, which is how the Aries case is checked.
 */
package com.zalnovik.free12.ui.sign_description

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignDescriptionFragmentTest {

    private lateinit var activity: MainActivity

    private fun open(signId: Int) {
        // The sign is saved before the activity is built, so it is already in the repository when
        // the app starts.
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", signId) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Reached as a user does: the sign's card on home.
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.destination_home)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.signDescriptionCard).performClick()
        // open() returns once all four trait cards are in content_layout.
        waitFor { cards().size == 4 }
    }

    /** Lets the main looper run until the condition holds; the view model works on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Each pass advances the looper clock 100 ms so delayed posts come due. After 20 s of wall
        // time it throws, so a screen that never appears fails the test here.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun texts(id: Int) = activity.findViewById<LinearLayout>(id).children.map { (it as TextView).text.toString() }.toList()

    /**
     * Returns an empty list while content_layout isn't in the hierarchy, so waitFor can poll
     * before the screen exists.
     */
    private fun cards() = activity.findViewById<LinearLayout>(R.id.content_layout)?.children?.toList() ?: emptyList()

    @Test
    fun showsTheStoredSignAndATraitOnTapAndBackReturnsToTheList() {
        open(5)
        val items = activity.resources.getStringArray(R.array.leo_items).toList()
        val traits = activity.resources.getStringArray(R.array.leo_traits).toList()
        assertEquals("Leo", text(activity.window.decorView, R.id.valueSubheader))
        assertEquals("Jul 23 - Aug 22", text(activity.window.decorView, R.id.subheaderText))
        // The first three items go into textLayout and the rest into footer_layout.
        assertEquals(items.take(3), texts(R.id.textLayout))
        assertEquals(items.drop(3), texts(R.id.footer_layout))
        assertEquals("Leo's love style", text(cards()[1], R.id.traitTitleText))
        assertEquals(traits, cards().map { text(it, R.id.traitValueText) })

        // The fourth card, index 3, is the work style trait.
        cards()[3].performClick()
        waitFor { activity.findViewById<View>(R.id.valueDynamicText).visibility == View.VISIBLE }
        assertEquals("Leo's work style", text(activity.window.decorView, R.id.secondaryText))
        assertEquals(traits[3], text(activity.window.decorView, R.id.valueDynamicText))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_layout).visibility)

        activity.onBackPressed()
        waitFor { activity.findViewById<View>(R.id.content_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.valueDynamicText).visibility)
        assertEquals(4, cards().size)

        // A new activity for sign 1 replaces the field, and its cards must be waited for again.
        open(1)
        assertEquals("Aries", text(activity.window.decorView, R.id.valueSubheader))
        assertEquals("Aries' personality traits", text(cards()[0], R.id.traitTitleText))
        assertEquals(activity.resources.getStringArray(R.array.aries_traits)[0], text(cards()[0], R.id.traitValueText))
    }
}
