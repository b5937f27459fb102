/*
 * Lets DiffUtil compare strings; equal text counts as both the same item and unchanged contents.
 */
package app.listeners

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback: DiffUtil.ItemCallback<String>() {
  override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
  override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
