/*
 * Replaces one notification time with another, orders the list by clock time and stores it as
 * "notification_set" through the view model.
 */
package app.listeners

class UpdateNotificationJob(
    private val notifications: List<String>,
    private val oldItem: String,
    private val newItem: String,
    private val viewModel: SettingsViewModel
) {
    fun run() {
        val notification = mutableListOf<String>()
        notification.addAll(notifications)
        // Only the first equal entry is removed; if oldItem is absent, newItem is still added.
        notification.remove(oldItem)
        notification.add(newItem)
        // "07:05" sorts before "19:30", and toSet merges newItem with an equal time.
        val result = notification.sortedWith(UpdateDateComparator(viewModel)).toSet()
        viewModel.put("notification_set", result)
    }

    private class UpdateDateComparator(private val viewModel: SettingsViewModel) :
        Comparator<String> {
        override fun compare(o1: String, o2: String) = compareValues(
            viewModel.dateFormat.parse(o1),
            viewModel.dateFormat.parse(o2)
        )
    }
}
