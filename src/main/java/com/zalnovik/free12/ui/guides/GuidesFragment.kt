/*
 * Lists the view model's articles in a vertical RecyclerView. Each row shows a title and an
 * optional image. Taps go to an ArticleClickListener built from this fragment and the row's
 * holder. The adapter reads the articles list directly on every count and bind, so rows show the
 * list as it is at that moment. This code never calls notify methods. An analytics event is logged
 * on every resume.
 */
package com.zalnovik.free12.ui.guides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnovik.free12.R
import com.zalnovik.free12.data.Article
import com.zalnovik.free12.databinding.FragmentGuidesBinding
import app.ui.logScreenView
import signlist.ArticleClickListener
import app.analytics.AnalyticsLogger
import base.ViewBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuidesFragment: ViewBindingFragment<FragmentGuidesBinding>() {

    override val viewModel by viewModel<GuidesViewModel>()
    override val binding by lazy { FragmentGuidesBinding.inflate(layoutInflater) }

    fun provideBinding(): FragmentGuidesBinding = binding
    fun provideViewModel(): GuidesViewModel = viewModel

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logEvent("artiles_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(GuidesFragment::class)

        // Without a layout manager the RecyclerView lays out no rows.
        provideBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        provideBinding().recyclerView.adapter = ArticleAdapter()
    }

    /**
     * An inner class, so it can reach the enclosing fragment's provideViewModel and
     * requireContext.
     */
    inner class ArticleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = provideViewModel().articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The parent is passed so the row gets its layout params, and attachToRoot is false
            // because RecyclerView attaches rows itself.
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_article, parent, false)
            return ArticleViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast relies on onCreateViewHolder returning only ArticleViewHolder; any other
            // holder would throw ClassCastException.
            val viewHolder = holder as ArticleViewHolder
            val article: Article = provideViewModel().articles[position]
            viewHolder.itemView.findViewById<TextView>(R.id.titleTextView).setText(article.title)
            // As in the count above, position indexes the same articles list, so both must agree.
            article.img?.let { viewHolder.itemView.findViewById<ImageView>(R.id.articleImage).setImageResource(it) }
        }

        inner class ArticleViewHolder(view: View): RecyclerView.ViewHolder(view){
            init {
                // The listener is attached once when the holder is created, not on each bind. It
                // receives the fragment and this holder rather than an article.
                view.setOnClickListener(ArticleClickListener(this@GuidesFragment, this))
            }
        }
    }
}
