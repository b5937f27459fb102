/*
 * Plain JUnit tests of the jspoon converters on hand-written HTML, with no Android runtime needed.
 */
package com.zalnovik.free12.data.network

import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.droidsonroids.jspoon.annotation.Selector

class ConvertersTest {
    /**
     * Both converters take the Selector annotation of PeriodHoroscope's description field as their
     * second argument, and both tests share it.
     */
    private val selector = PeriodHoroscope::class.java.getDeclaredField("description").getAnnotation(Selector::class.java)

    @Test
    fun ratingCountsOnlyHighlightedChildrenOfTheLink() {
        val link = Jsoup.parse(
            "<a><i class='highlight'></i><i class='star highlight'></i><i></i><b><i class='highlight'></i></b></a>"
        ).selectFirst("a")
        // Of the four i elements, two are direct children of the link that carry the highlight
        // class; the highlighted one inside b is not counted, so the rating is 2.
        assertEquals(2, RatingConverter().convert(link, selector))
    }

    @Test
    fun horoscopeTextIsTheFirstParagraphWithBreaksAsNewlines() {
        val div = Jsoup.parse("<div><p><strong>Mar 5</strong> | <em>Go on.</em><br> Rest.</p><p>Other</p></div>").selectFirst("div")
        // Only the first p is used: the strong and em texts join with nothing between them, the "
        // | " is dropped, br becomes \n, and the space before Rest is kept.
        assertEquals("Mar 5Go on.\n Rest.", HoroscopeConverter().convert(div, selector))
    }
}
