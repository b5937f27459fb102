/*
 * Exposes the article catalogue to the single-article screen.
 */
package com.zalnovik.free12.ui.guide

import app.settings.HoroscopeRepository
import base.BaseViewModel
import com.zalnovik.free12.data.Article
import com.zalnovik.free12.data.local.ArticlesHolder

/**
 * One article: the screen picks it from the catalogue by the index it was opened with.
 */
class GuideViewModel(
    repository: HoroscopeRepository,
    articlesHolder: ArticlesHolder,
) : BaseViewModel(repository) {
    /**
     * Read once at construction. ArticleClickListener's "index" argument is a position in this
     * list.
     */
    val articles: List<Article> = articlesHolder.articles
}
