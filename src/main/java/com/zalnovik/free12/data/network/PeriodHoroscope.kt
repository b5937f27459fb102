/*
 * Receives parsed horoscope pages of any type and period, with the same layout as DailyDashboard:
 * HoroscopeConverter supplies the text and RatingConverter four star counts.
 */
package com.zalnovik.free12.data.network

import pl.droidsonroids.jspoon.annotation.Selector

class PeriodHoroscope {
    @Selector(
        "body > div.grid.grid-right-sidebar.primis-rr > main > div.main-horoscope",
        converter = HoroscopeConverter::class
    )
    /**
     * It starts with a default instead of being lateinit as in DailyDashboard, so it can be read
     * before parsing without throwing.
     */
    var description: String = ""

    /**
     * Ratings map by link position: child 1 is sex, 2 hustle, 3 vibe and 4 success; each stays 0
     * until parsing sets it.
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
