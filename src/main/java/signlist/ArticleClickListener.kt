/*
 * Opens the single-article screen for a tapped row in the guides list.
 */
package signlist

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.AdCounter
import app.views.navigateSafely
import com.zalnovik.free12.R
import com.zalnovik.free12.ui.guides.GuidesFragment

/**
 * Opens the article of the row it is set on, with the row's position at the time of the click as
 * "index".
 */
class ArticleClickListener(
    private val fragment: GuidesFragment,
    private val holder: GuidesFragment.ArticleAdapter.ArticleViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // bindingAdapterPosition is read at click time, so a row that moved after binding still
        // sends its current position, which GuideViewModel's list is indexed by.
        AdCounter.count++
        fragment.findNavController().navigateSafely(R.id.guideFragment, bundleOf("index" to holder.bindingAdapterPosition))
    }
}
