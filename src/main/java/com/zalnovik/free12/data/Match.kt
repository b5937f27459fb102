/*
 * Holds three immutable integer scores, love, friend and career, with no range enforced.
 */
package com.zalnovik.free12.data

class Match(
    val love: Int,
    val friend: Int,
    val career: Int,
)
