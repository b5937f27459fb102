/*
 * Shows horoscope signs in a RecyclerView; SignDiffCallback decides which rows change when a new
 * list is submitted. Each row is inflated from item_list_signs and shows the item's name, period
 * and drawable, and a tap passes that item to onSignClick.
 */
package signlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import viewholder.SignViewHolder

class SignAdapter(
    val onSignClick: (HoroscopeSignItem) -> Unit
) : ListAdapter<HoroscopeSignItem, RecyclerView.ViewHolder>(SignDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_signs, parent, false)
        return SignViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val signHolder = holder as SignViewHolder
        val binding = signHolder.binding
        binding.apply {
            nameText.setText(item.name)
            dateText.setText(item.period)
            signImage.setImageResource(item.drawable)
        }

        // The listener is set again on each bind, so a recycled row reports the item it shows now.
        signHolder.itemView.setOnClickListener { onSignClick(item) }
    }
}
