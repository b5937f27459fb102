/*
 * Defines the fixed set of horoscope tabs, each a singleton object, which the fragment matches on
 * to pick a button and a subtitle.
 */
package com.zalnovik.free12.ui.horoscope

import com.zalnovik.free12.R

/**
 * Each tab carries an identifier name, a label string resource and a screen-view analytics event
 * name.
 */
sealed class HoroscopeTab(val name: String, val labelRes: Int, val screenEvent: String) {
    object HoroscopeTabGeneral : HoroscopeTab("general", R.string.horoscope_type_general, "horoscope_daily_screenview")

    object HoroscopeTabCareer : HoroscopeTab("career", R.string.horoscope_type_career, "horoscope_career_screenview")

    object HoroscopeTabLove : HoroscopeTab("love", R.string.horoscope_type_love, "horoscope_love_screenview")

    object HoroscopeTabWellness : HoroscopeTab("wellness", R.string.horoscope_type_wellness, "horoscope_health_screenview")

    object HoroscopeTabMoney : HoroscopeTab("money", R.string.horoscope_type_money, "horoscope_money_screenview")
}
