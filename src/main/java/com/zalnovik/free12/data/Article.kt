package com.zalnovik.free12.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holds resource ids, not text. A null imageRes means the article has no image.
 */
data class Article(
    @StringRes val titleRes: Int,
    @StringRes val contentRes: Int,
    @DrawableRes val imageRes: Int?,
)
