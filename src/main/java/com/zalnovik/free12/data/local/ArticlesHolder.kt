/*
 * Supplies a fixed, in-memory list of ten articles, each built only from Android resource ids for
 * its key, title and picture. Nothing is resolved here: callers turn the ids into text and images
 * through their own Context, so the strings follow the device locale when they are shown.
 */
package com.zalnovik.free12.data.local

import com.zalnovik.free12.R
import com.zalnovik.free12.data.Article

/**
 * The list is the class's only state, so every instance exposes the same ten entries in the same
 * order.
 */
class ArticlesHolder {
    /**
     * The id field holds a string resource id, not a sequence number, so any lookup by id must
     * compare against R.string values; the list order is the order callers receive.
     */
    val articles = listOf(
        Article(
            id = R.string.article_history,
            title = R.string.article_title_history,
            img = R.drawable.article_history
        ),
        Article(
            id = R.string.article_mars,
            title = R.string.article_title_mars,
            img = R.drawable.article_mars
        ),
        Article(
            id = R.string.article_symbol,
            title = R.string.article_title_symbol,
            img = R.drawable.article_symbol
        ),
        Article(
            id = R.string.article_proof,
            title = R.string.article_title_proof,
            img = R.drawable.article_proof
        ),
        Article(
            id = R.string.article_statistics,
            title = R.string.article_title_statistics,
            img = R.drawable.article_statistics
        ),
        Article(
            id = R.string.article_hand_prints,
            title = R.string.article_title_hand_prints,
            img = R.drawable.article_handprints
        ),
        Article(
            id = R.string.article_psychology,
            title = R.string.article_title_psychology,
            img = R.drawable.article_psychology
        ),
        Article(
            id = R.string.article_genetics,
            title = R.string.article_title_genetics,
            img = R.drawable.article_genetics
        ),
        Article(
            id = R.string.article_medicine,
            title = R.string.article_title_medicine,
            img = R.drawable.article_medicine
        ),
        Article(
            id = R.string.article_egypt,
            title = R.string.article_title_egypt,
            img = R.drawable.article_egypt
        )
    )
}
