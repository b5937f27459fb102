package com.zalnovik.free12.ui.horoscope

/**
 * label is sent as the period argument of getHoroscopeForPeriod.
 */
sealed class HoroscopePeriodType(
    val label: String
) {
    object DailyTodayType : HoroscopePeriodType(
        "daily-today"
    )

    object DailyTomorrowType : HoroscopePeriodType(
        "daily-tomorrow"
    )

    object WeeklyType : HoroscopePeriodType(
        "weekly"
    )

    object MonthlyType : HoroscopePeriodType(
        "monthly"
    )
}
