/*
 * Treats two sign items as the same row when their ids match, and as unchanged only when they are
 * equal under equals.
 */
package signlist

import androidx.recyclerview.widget.DiffUtil
import com.zalnovik.free12.data.HoroscopeSignItem

class SignDiffCallback : DiffUtil.ItemCallback<HoroscopeSignItem>() {

    override fun areItemsTheSame(oldItem: HoroscopeSignItem, newItem: HoroscopeSignItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HoroscopeSignItem, newItem: HoroscopeSignItem): Boolean {
        return oldItem == newItem
    }
}
