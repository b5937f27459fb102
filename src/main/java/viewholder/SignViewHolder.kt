package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.databinding.ItemListSignsBinding

/**
 * [RecyclerView.ViewHolder] for [signlist.SignAdapter]
 *
 * @param view inflated [View] for sign item
 */
class SignViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Property for view binding with [view] */
    val binding by viewBinding(ItemListSignsBinding::bind)
}
