/*
 * Picks one of twenty palm-reading texts at random and resolves it to a localised string through
 * the Context passed to the constructor.
 */
package com.zalnovik.free12.data.local

import android.content.Context

import com.zalnovik.free12.R

import kotlin.random.Random

class PalmDescriptionHolder(private val context: Context) {
    private val palms = listOf(
        R.string.palm_reading_1,
        R.string.palm_reading_2,
        R.string.palm_reading_3,
        R.string.palm_reading_4,
        R.string.palm_reading_5,
        R.string.palm_reading_6,
        R.string.palm_reading_7,
        R.string.palm_reading_8,
        R.string.palm_reading_9,
        R.string.palm_reading_10,
        R.string.palm_reading_11,
        R.string.palm_reading_12,
        R.string.palm_reading_13,
        R.string.palm_reading_14,
        R.string.palm_reading_15,
        R.string.palm_reading_16,
        R.string.palm_reading_17,
        R.string.palm_reading_18,
        R.string.palm_reading_19,
        R.string.palm_reading_20,
    )

    /**
     * The caller supplies the Random, so a seeded instance gives a repeatable pick; nextInt(20)
     * returns 0 to 19, which is always a valid index, e.g. 7 selects palm_reading_8.
     */
    fun getBrideLioReport(random: Random): String {
        val result = palms[random.nextInt(palms.size)]
        return context.getString(result)
    }
}
