package com.zalnovik.free12.ui.games

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PredictionsHubTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val navController get() = activity.findNavController(R.id.bottom_nav_fragment)

    private fun pass(millis: Long) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(destination: Int) {
        navController.navigate(destination)
        pass(100)
    }

    private fun view(id: Int): View = activity.findViewById(id)

    @Test
    fun hubOpensItsGames() {
        // The compatibility checker (buttonThree) is the compatibility screens' own job.
        val games = mapOf(
            R.id.buttonFour to R.id.fortuneCookieFragment,
            R.id.buttonOne to R.id.genieOracleFragment,
            R.id.buttonTwo to R.id.destination_daily_card_today,
            R.id.buttonFive to R.id.magic8BallFragment,
            R.id.buttonSix to R.id.shellOracleFragment,
        )
        for ((button, game) in games) {
            open(R.id.destination_save_yourself)
            view(button).performClick()
            pass(100)
            assertEquals(game, navController.currentDestination?.id)
        }
    }

    @Test
    fun magic8BallRefusesAnEmptyQuestionAndAnswersAWrittenOne() {
        open(R.id.magic8BallFragment)
        view(R.id.askmeButton).performClick()
        assertEquals("Please write your question", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, view(R.id.answerLayout).visibility)

        for (attempt in 1..2) {
            open(R.id.magic8BallFragment)
            (view(R.id.questionHolder) as EditText).setText("Will it rain?")
            view(R.id.askmeButton).performClick()
            pass(2000)
            assertEquals(View.VISIBLE, view(R.id.answerLayout).visibility)
            val answer = (view(R.id.answer) as TextView).text.toString()
            assertTrue(answer in activity.resources.getStringArray(R.array.random_answers))
        }
    }
}
