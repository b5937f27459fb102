/*
 * Opens the articles list in MainActivity and checks that it holds ten rows and that the row at
 * position 1 is the Mars article. Tapping a row must open a detail screen with that article's
 * title and text. Back returns to the list, and row 0 then opens the history article, which shows
 * that each row carries its own text rather than the last one opened.
 */
package com.zalnovik.free12.ui.guides

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuidesFragmentTest {

    @Test
    fun listsTheArticlesAndOpensEachWithItsOwnText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.destination_articles)
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        // Fails with a null pointer when the row at that position has no bound view holder, which
        // keeps the test to rows that are laid out.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(activity.getString(R.string.article_title_mars), row(1).findViewById<TextView>(R.id.titleTextView).text.toString())

        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.article_title_mars), activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.article_mars), activity.findViewById<TextView>(R.id.textView).text.toString())

        // Back pops the detail screen and shows the list again before row 0 is tapped.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.article_title_history), activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.article_history), activity.findViewById<TextView>(R.id.textView).text.toString())
    }
}
