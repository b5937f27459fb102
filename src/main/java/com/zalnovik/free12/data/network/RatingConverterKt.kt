/*
 * Names the CSS class whose direct children RatingConverter counts to score a rating.
 */
package com.zalnovik.free12.data.network

internal const val ELEMENT_CLASS = "highlight"
