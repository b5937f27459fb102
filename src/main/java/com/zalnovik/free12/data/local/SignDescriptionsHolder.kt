/*
 * Maps a horoscope sign to its string-array resources for traits and items and reads them through
 * the held Context. Both methods have the same shape: a when picks the array id, let loads that
 * array as a List, and the elvis turns an unmatched sign into an empty list instead of a failure.
 * Each call rereads the resources, because nothing is cached.
 */
package com.zalnovik.free12.data.local

import android.content.Context

import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem

class SignDescriptionsHolder(val context: Context) {
    /**
     * For any of the twelve listed signs this returns the matching traits array as a list, e.g.
     * Leo loads R.array.leo_traits; any other HoroscopeSignItem value falls to else and yields
     * emptyList().
     */
    fun getTraits(sign: HoroscopeSignItem) = when (sign) {
        HoroscopeSignItem.Aries -> R.array.aries_traits
        HoroscopeSignItem.Taurus -> R.array.taurus_traits
        HoroscopeSignItem.Gemini -> R.array.gemini_traits
        HoroscopeSignItem.Cancer -> R.array.cancer_traits
        HoroscopeSignItem.Leo -> R.array.leo_traits
        HoroscopeSignItem.Virgo -> R.array.virgo_traits
        HoroscopeSignItem.Libra -> R.array.libra_traits
        HoroscopeSignItem.Scorpio -> R.array.scorpio_traits
        HoroscopeSignItem.Sagittarius -> R.array.sagittarius_traits
        HoroscopeSignItem.Capricorn -> R.array.capricorn_traits
        HoroscopeSignItem.Aquarius -> R.array.aquarius_traits
        HoroscopeSignItem.Pisces -> R.array.pisces_traits
        else -> null
    }?.let { context.resources.getStringArray(it).toList() } ?: emptyList()

    /**
     * Uses the same mapping as getTraits but over the _items arrays, so a new sign must be added
     * to both when blocks, or it silently gets an empty list here.
     */
    fun getItems(sign: HoroscopeSignItem) = when (sign) {
        HoroscopeSignItem.Aries -> R.array.aries_items
        HoroscopeSignItem.Taurus -> R.array.taurus_items
        HoroscopeSignItem.Gemini -> R.array.gemini_items
        HoroscopeSignItem.Cancer -> R.array.cancer_items
        HoroscopeSignItem.Leo -> R.array.leo_items
        HoroscopeSignItem.Virgo -> R.array.virgo_items
        HoroscopeSignItem.Libra -> R.array.libra_items
        HoroscopeSignItem.Scorpio -> R.array.scorpio_items
        HoroscopeSignItem.Sagittarius -> R.array.sagittarius_items
        HoroscopeSignItem.Capricorn -> R.array.capricorn_items
        HoroscopeSignItem.Aquarius -> R.array.aquarius_items
        HoroscopeSignItem.Pisces -> R.array.pisces_items
        else -> null
    }?.let { context.resources.getStringArray(it).toList() } ?: emptyList()
}
