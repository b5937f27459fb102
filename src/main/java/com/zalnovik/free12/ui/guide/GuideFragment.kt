/*
 * Shows one article, picked from the view model's articles list by the integer "index" argument.
 * onViewCreated fills the title, text and optional image. onResume logs a numbered analytics event
 * each time the screen comes back to the foreground. The fragment must be created with arguments,
 * because requireArguments throws when there are none.
 */
package com.zalnovik.free12.ui.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentGuideBinding
import app.ui.logScreenView
import app.analytics.AnalyticsLogger
import base.BaseViewModel
import base.ViewBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideFragment: ViewBindingFragment<FragmentGuideBinding>() {

    override val viewModel by viewModel<GuideViewModel>()
    /**
     * Inflated lazily on first access, then the same binding is reused.
     */
    override val binding by lazy { FragmentGuideBinding.inflate(layoutInflater) }

    fun provideBinding(): ViewBinding = binding
    fun provideViewModel(): BaseViewModel = viewModel

    override fun onResume() {
        super.onResume()
        val index = requireArguments().getInt("index")
        // The event number is index plus one, so index 0 logs "artile1_screenview".
        AnalyticsLogger.logEvent("artile${index + 1}_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(GuideFragment::class)
        // The index must lie inside the articles list; otherwise the lookup throws
        // IndexOutOfBoundsException.
        val article = viewModel.articles[requireArguments().getInt("index")]
        view.findViewById<TextView>(R.id.title).setText(article.title)
        view.findViewById<TextView>(R.id.textView).setText(article.id)
        // The image is set only when img is non-null; otherwise the layout's own image stays.
        article.img?.let { view.findViewById<ImageView>(R.id.articleImage).setImageResource(it) }
    }
}
