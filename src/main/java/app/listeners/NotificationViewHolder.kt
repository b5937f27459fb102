package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.databinding.ItemListNotificationsBinding

/**
 * [RecyclerView.ViewHolder] for [NotificationAdapter]
 *
 * @param view inflated [View] for notification item
 */
class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Property for view binding with [view] */
    val binding by viewBinding(ItemListNotificationsBinding::bind)
}
