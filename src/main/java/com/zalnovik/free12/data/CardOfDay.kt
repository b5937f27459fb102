/*
 * Holds a card's name and meaning as plain text.
 */
package com.zalnovik.free12.data

class CardOfDay(
    val name: String,
    val meaning: String
)
