/*
 * Holds four descriptive strings for a sign; a plain class without value equality.
 */
package com.zalnovik.free12.data

class SignDescription(
    val element: String,
    val planet: String,
    val house: String,
    val gem: String
)
