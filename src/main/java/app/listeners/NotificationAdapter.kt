package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnovik.free12.R

/**
 * [ListAdapter] for showing List of notification items
 */
class NotificationAdapter(val onItemClick: (String) -> Unit,
                          val onItemRemove: (String) -> Unit) :
    ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback()) {

    /**
     * Creating [RecyclerView.ViewHolder]
     *
     * @return [RecyclerView.ViewHolder] object for [NotificationAdapter] class
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_notifications, parent, false)
        return NotificationViewHolder(view)
    }

    /**
     * Binding [RecyclerView.ViewHolder] with notification time item
     *
     * @param holder for bind with notification time item
     * @param position of notification time item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder.
        val currentViewHolder = holder as NotificationViewHolder
        // Listeners are set on every bind because holders are recycled and each listener must hold
        // the current item.
        getItem(position).let { item ->
            currentViewHolder.binding.titleText.text = item
            // The title and icon share one listener type; only the integer tells them apart (0 for
            // the title, 1 for the icon).
            currentViewHolder.binding.titleText.setOnClickListener(ItemClickListener(this, item, 0))
            currentViewHolder.binding.iconImage.setOnClickListener(ItemClickListener(this, item, 1))
        }
    }
}
