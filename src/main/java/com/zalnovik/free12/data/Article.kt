package com.zalnovik.free12.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds resource ids, not text: id is the article's text. A null img means the article has no image.
 */
data class Article(
    @StringRes val title: Int,
    @StringRes val id: Int,
    @DrawableRes val img: Int?,
)
