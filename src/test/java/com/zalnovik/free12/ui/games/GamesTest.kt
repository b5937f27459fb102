/*
 * Exercises the games reached from the games hub, each opened in a fresh MainActivity. open builds
 * the activity and navigates, and pass lets simulated time run in 50 ms steps so delays and
 * animations finish. play combines the two to tap a game's button and read the answer it shows.
 * Answers are checked for membership in string arrays, so any random pick from those arrays
 * passes. Analytics events are counted through log lines written under the FirebaseAnalytics tag.
 */
package com.zalnovik.free12.ui.games

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import app.settings.HoroscopeRepository
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.data.CardSignItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesTest {

    private lateinit var activity: MainActivity

    private fun open(destination: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(destination)
        pass(100)
    }

    /** Lets time pass on the main looper, so delays and animations run. */
    private fun pass(millis: Long) {
        // Short real sleeps between steps let other threads post their work. For example, 3000 ms
        // makes 60 steps of 50 ms, and any remainder under 50 ms is dropped.
        repeat((millis / 50).toInt()) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(id: Int): View = activity.findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun answers(id: Int) = activity.resources.getStringArray(id).toList()

    /** Opens the game, taps its button and returns the answer it shows. */
    private fun play(destination: Int, button: Int, answer: Int): String {
        open(destination)
        view(button).performClick()
        pass(3000)
        // The answer's parent must be on screen, not only the answer view filled in.
        assertTrue((view(answer).parent as View).isShown)
        return text(answer)
    }

    @Test
    fun hubOpensItsGames() {
        // The compatibility checker (buttonThree) is the compatibility screens' own job.
        val games = mapOf(
            R.id.buttonFour to R.id.fortuneCookieFragment,
            R.id.buttonOne to R.id.genieOracleFragment,
            R.id.buttonTwo to R.id.destination_daily_card_today,
            R.id.buttonFive to R.id.magic8BallFragment,
            R.id.buttonSix to R.id.shellOracleFragment,
            R.id.btnReading to R.id.palmReadingIntroFragment,
        )
        // Each button gets a fresh activity, so each tap starts from the hub rather than from the
        // previous game.
        for ((button, game) in games) {
            open(R.id.destination_save_yourself)
            view(button).performClick()
            pass(100)
            assertEquals(game, activity.findNavController(R.id.bottom_nav_fragment).currentDestination?.id)
        }
    }

    @Test
    fun magic8BallRefusesAnEmptyQuestionAndAnswersAWrittenOne() {
        open(R.id.magic8BallFragment)
        view(R.id.askmeButton).performClick()
        // An empty question gives only a toast, and the answer area stays hidden.
        assertEquals("Please write your question", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view(R.id.answerLayout).visibility)

        // Runs twice, each time in a new activity, so a second question is answered as well.
        for (attempt in 1..2) {
            open(R.id.magic8BallFragment)
            (view(R.id.questionHolder) as EditText).setText("Will it rain?")
            view(R.id.askmeButton).performClick()
            pass(2000)
            assertEquals(View.VISIBLE, view(R.id.answerLayout).visibility)
            assertTrue(text(R.id.answer) in answers(R.array.random_answers))
        }
    }

    @Test
    fun fortuneCookieAnswersFromItsListOnEachTry() {
        val first = play(R.id.fortuneCookieFragment, R.id.findBtn, R.id.answer)
        // The second play opens a new activity, so each try starts with the game not yet played.
        val second = play(R.id.fortuneCookieFragment, R.id.findBtn, R.id.answer)
        assertTrue(first in answers(R.array.cookie_answers))
        assertTrue(second in answers(R.array.cookie_answers))
    }

    @Test
    fun cookieAndShellLeftAndOpenedAgainLogTheirResultOnce() {
        val games = listOf(
            Triple(R.id.fortuneCookieFragment, R.id.findBtn, "fortunecookie_result_screenview"),
            Triple(R.id.shellOracleFragment, R.id.footerText, "shelloracle_result_screenview"),
        )
        // Leaving for the articles and coming back recreates the game's view. A single click must
        // then log the result event exactly once, counted as log lines that start with the event
        // name and a space.
        for ((game, button, event) in games) {
            open(game)
            activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.destination_articles)
            pass(100)
            activity.findNavController(R.id.bottom_nav_fragment).popBackStack()
            pass(100)
            view(button).performClick()
            pass(3000)
            assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("$event ") })
        }
    }

    @Test
    fun shellOracleAnswersFromItsListOnEachTry() {
        val first = play(R.id.shellOracleFragment, R.id.footerText, R.id.actionText)
        val second = play(R.id.shellOracleFragment, R.id.footerText, R.id.actionText)
        assertTrue(first in answers(R.array.pearl_answers))
        assertTrue(second in answers(R.array.pearl_answers))
    }

    @Test
    fun genieAnswersOnEachTry() {
        val first = play(R.id.genieOracleFragment, R.id.askmeButton, R.id.answer)
        val second = play(R.id.genieOracleFragment, R.id.askmeButton, R.id.answer)
        assertTrue(first in answers(R.array.random_answers))
        assertTrue(second in answers(R.array.random_answers))
    }

    @Test
    fun secretCrushGivesTheNextTextAndChecksBothNamesBeforeItsResult() {
        open(R.id.crushFragment)
        val first = text(R.id.questionHint)
        view(R.id.nextCrush).performClick()
        pass(100)
        val next = text(R.id.questionHint)
        assertTrue(first in answers(R.array.crush_answers))
        assertTrue(next in answers(R.array.crush_answers))
        // nextCrush must move to a different text from the same array.
        assertNotEquals(first, next)

        // The names are checked in order, your own name first and then the crush's, each with its
        // own toast, before the result shows.
        view(R.id.findBtn).performClick()
        assertEquals("Your name is empty", ShadowToast.getTextOfLatestToast())
        (view(R.id.yourName) as EditText).setText("Anna")
        view(R.id.findBtn).performClick()
        assertEquals("Crush name is empty", ShadowToast.getTextOfLatestToast())
        (view(R.id.crushName) as EditText).setText("Ben")
        view(R.id.findBtn).performClick()
        pass(100)
        // With both names given, the button is hidden and the hint changes from the last text
        // shown.
        assertEquals(View.GONE, view(R.id.findBtn).visibility)
        assertNotEquals(next, text(R.id.questionHint))
    }

    @Test
    fun cardOfTheDayAndItsDetailShowTheSameCard() {
        // Looked up through the list, as the app does, so the card objects are built in order.
        val card = CardSignItem.findCardById(10)!!
        // Stored under card_of_the_day before the activity opens, so the screen shows this card.
        // The checks below expect it to carry the fool's description.
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("card_of_the_day", card.id) }
        open(R.id.destination_daily_card_today)
        val description = activity.getString(R.string.card_the_fool_description)
        // The teaser is the description's first line followed by three dots: a text of First line
        // and a newline and More gives First line...
        assertEquals(description.substringBefore("\n") + "...", text(R.id.gradientTextView))

        view(R.id.findBtn).performClick()
        pass(500)
        assertEquals(activity.getString(card.name), text(R.id.cardDetailName))
        assertEquals(description, text(R.id.description))
        assertEquals(View.VISIBLE, view(R.id.description).visibility)
        val keywords = view(R.id.keywordsList) as androidx.recyclerview.widget.RecyclerView
        // There is one keyword row per comma-separated item of the card's keyword string, so a, b,
        // c gives three rows.
        assertEquals(activity.getString(card.keyword).split(",").size, keywords.adapter!!.itemCount)
    }
}
