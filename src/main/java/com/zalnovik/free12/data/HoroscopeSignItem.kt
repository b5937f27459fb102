/*
 * Maps the twelve zodiac signs, plus a None fallback, to an id and Android resource ids for a
 * name, an image, a period and two string arrays. Each sign is a singleton subclass of one sealed,
 * Serializable base, so a `when` over it can be exhaustive and a sign can travel in a bundle. The
 * companion turns an id or a calendar date into a sign and returns None when nothing matches.
 * findSignById searches the ordered list, while signByDate works only from month and day.
 */
package com.zalnovik.free12.data

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnovik.free12.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Every field has a default, and only None relies on them, giving it id 0 and the none resources;
 * its items and traits default to the Aries arrays.
 */
sealed class HoroscopeSignItem(
    val id: Int = 0,
    @StringRes val name: Int = R.string.sign_none,
    @DrawableRes val drawable: Int = R.drawable.sign_none,
    @StringRes val period: Int = R.string.none_period,
    @ArrayRes val items: Int = R.array.aries_items,
    @ArrayRes val traits: Int = R.array.aries_traits,

    ) : Serializable {

    object Aries : HoroscopeSignItem(
        id = 1,
        name = R.string.sign_aries,
        drawable = R.drawable.aries_placeholder,
        period = R.string.aries_period,
        items = R.array.aries_items,
        traits = R.array.aries_traits,
    )

    object Taurus : HoroscopeSignItem(
        id = 2,
        name = R.string.sign_taurus,
        drawable = R.drawable.taurus,
        period = R.string.taurus_period,
        items = R.array.taurus_items,
        traits = R.array.taurus_traits,
    )

    object Gemini : HoroscopeSignItem(
        id = 3,
        name = R.string.sign_gemini,
        drawable = R.drawable.gemini,
        period = R.string.gemini_period,
        items = R.array.gemini_items,
        traits = R.array.gemini_traits,
    )

    object Cancer : HoroscopeSignItem(
        id = 4,
        name = R.string.sign_cancer,
        drawable = R.drawable.cancer,
        period = R.string.cancer_period,
        items = R.array.cancer_items,
        traits = R.array.cancer_traits,
    )

    object Leo : HoroscopeSignItem(
        id = 5,
        name = R.string.sign_leo,
        drawable = R.drawable.leo,
        period = R.string.leo_period,
        items = R.array.leo_items,
        traits = R.array.leo_traits,
    )

    object Virgo : HoroscopeSignItem(
        id = 6,
        name = R.string.sign_virgo,
        drawable = R.drawable.virgo,
        period = R.string.virgo_period,
        items = R.array.virgo_items,
        traits = R.array.virgo_traits,
    )

    object Libra : HoroscopeSignItem(
        id = 7,
        name = R.string.sign_libra,
        drawable = R.drawable.libra,
        period = R.string.libra_period,
        items = R.array.libra_items,
        traits = R.array.libra_traits,
    )

    object Scorpio : HoroscopeSignItem(
        id = 8,
        name = R.string.sign_scorpio,
        drawable = R.drawable.scorpio,
        period = R.string.scorpio_period,
        items = R.array.scorpio_items,
        traits = R.array.scorpio_traits,
    )

    object Sagittarius : HoroscopeSignItem(
        id = 9,
        name = R.string.sign_sagittarius,
        drawable = R.drawable.sagittarius,
        period = R.string.sagittarius_period,
        items = R.array.sagittarius_items,
        traits = R.array.sagittarius_traits,
    )

    object Capricorn : HoroscopeSignItem(
        id = 10,
        name = R.string.sign_capricorn,
        drawable = R.drawable.capricorn,
        period = R.string.capricorn_period,
        items = R.array.capricorn_items,
        traits = R.array.capricorn_traits,
    )

    object Aquarius : HoroscopeSignItem(
        id = 11,
        name = R.string.sign_aquarius,
        drawable = R.drawable.aquarius_placeholder,
        period = R.string.aquarius_period,
        items = R.array.aquarius_items,
        traits = R.array.aquarius_traits,
    )

    object Pisces : HoroscopeSignItem(
        id = 12,
        name = R.string.sign_pisces,
        drawable = R.drawable.pisces,
        period = R.string.pisces_period,
        items = R.array.pisces_items,
        traits = R.array.pisces_traits,
    )

    /**
     * Fallback returned by both lookups when nothing matches; id 0 is not in list, so
     * findSignById(0) also yields None.
     */
    object None : HoroscopeSignItem()

    companion object {
        // Holds the twelve real signs in id order, 1 to 12; None is excluded. Built on first use,
        // so a sign object touched first is already made when the list takes it.
        @JvmStatic
        val list by lazy { listOf(
            Aries,
            Taurus,
            Gemini,
            Cancer,
            Leo,
            Virgo,
            Libra,
            Scorpio,
            Sagittarius,
            Capricorn,
            Aquarius,
            Pisces,
        ) }

        // Scans list in order and returns the first sign whose id equals the argument; ids 1 to 12
        // each hit exactly one sign, and anything else, such as 0 or 13, gives None.
        @JvmStatic
        fun findSignById(id: Int): HoroscopeSignItem {
            return list.find { it.id == id } ?: None
        }

        // Reads month and day through a Calendar in the default locale and time zone, so the same
        // Date can land on a different day, and so a different sign, in another zone.
        @JvmStatic
        fun signByDate(date: Date): HoroscopeSignItem {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // MONTH is zero-based: 0 is January and 11 is December.
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Each branch keeps the sign ending this month while day is below the cutoff and
            // switches to the sign starting in it otherwise; January 20 gives Capricorn and
            // January 21 Aquarius, February 19 gives Aquarius and February 20 Pisces.
            return when (month) {
                0 -> if (day < 21 && day >= 1) Capricorn else Aquarius
                1 -> if (day < 20 && day >= 1) Aquarius else Pisces
                2 -> if (day < 21 && day >= 1) Pisces else Aries
                3 -> if (day < 21 && day >= 1) Aries else Taurus
                4 -> if (day < 21 && day >= 1) Taurus else Gemini
                5 -> if (day < 22 && day >= 1) Gemini else Cancer
                6 -> if (day < 23 && day >= 1) Cancer else Leo
                7 -> if (day < 23 && day >= 1) Leo else Virgo
                8 -> if (day < 22 && day >= 1) Virgo else Libra
                9 -> if (day < 23 && day >= 1) Libra else Scorpio
                10 -> if (day < 23 && day >= 1) Scorpio else Sagittarius
                // December 21 gives Sagittarius and December 22 Capricorn, which carries on
                // through January 20; any month value above 11 falls to None.
                11 -> if (day < 22 && day >= 1) Sagittarius else Capricorn
                else -> None
            }
        }
    }

}
