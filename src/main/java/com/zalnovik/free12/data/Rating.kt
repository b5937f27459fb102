/*
 * Holds four integer ratings; a plain class, so there is no value equality or copy.
 */
package com.zalnovik.free12.data

class Rating(
    val sexRating: Int,
    val hustleRating: Int,
    val vibeRating: Int,
    val successRating: Int
)
