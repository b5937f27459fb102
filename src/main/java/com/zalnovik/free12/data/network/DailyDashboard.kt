/*
 * Receives the parsed daily general horoscope page: HoroscopeConverter extracts the text, and
 * RatingConverter turns each of four star-rating links into a count.
 */
package com.zalnovik.free12.data.network

import pl.droidsonroids.jspoon.annotation.Selector

class DailyDashboard {
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.main-horoscope",
        converter = HoroscopeConverter::class
    )
    /**
     * It is lateinit with no default, so reading it before parsing has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var horoscopeDescription: String

    /**
     * Ratings are picked by link position, not by name: child 1 feeds sex, 2 hustle, 3 vibe and 4
     * success, so if the page reorders its links the values are swapped.
     */
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(2)",
        converter = RatingConverter::class,
    )
    var hustleRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(1)",
        converter = RatingConverter::class,
    )
    var sexRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(4)",
        converter = RatingConverter::class,
    )
    var successRatingHoroscope: Int = 0

    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.grid.grid-2 > div.module-skin.module-star-ratings > div > a:nth-child(3)",
        converter = RatingConverter::class,
    )
    var vibeRatingHoroscope: Int = 0
}
