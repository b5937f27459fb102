/*
 * Gives the articles list screen the catalogue.
 */
package com.zalnovik.free12.ui.guides

import app.settings.HoroscopeRepository
import base.BaseViewModel
import com.zalnovik.free12.data.Article
import com.zalnovik.free12.data.local.ArticlesHolder

/**
 * The articles list: the catalogue of ArticlesHolder, in its order.
 */
class GuidesViewModel(
    repository: HoroscopeRepository,
    articlesHolder: ArticlesHolder,
) : BaseViewModel(repository) {
    /**
     * Read once, when the view model is built.
     */
    val articles: List<Article> = articlesHolder.articles
}
