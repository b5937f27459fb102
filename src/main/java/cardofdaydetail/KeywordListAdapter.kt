/*
 * A RecyclerView ListAdapter of plain strings. StringDiffCallback decides which rows changed when
 * submitList gets a new list, and binding a row only sets its keyword text.
 */
package cardofdaydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listeners.StringDiffCallback
import com.zalnovik.free12.databinding.ItemListKeywordBinding

/**
 * The card's keywords in a row (item_list_keyword).
 */
class KeywordListAdapter : ListAdapter<String, KeywordListAdapter.KeywordViewHolder>(StringDiffCallback()) {

    class KeywordViewHolder(val binding: ItemListKeywordBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder =
        KeywordViewHolder(ItemListKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        holder.binding.keywordText.text = getItem(position)
    }
}
