/*
 * Removes one time string from a notification list, orders the rest by clock time and stores it as
 * "notification_set" through the view model.
 */
package app.listeners

class RemoveNotificationJob(private val notifications: List<String>,
                            private val item: String,
                            private val viewModel: SettingsViewModel) {
    fun run() {
        val notification = mutableListOf<String>()
        notification.addAll(notifications)
        notification.remove(item)
        // toSet keeps the sorted order and drops duplicates; a string not matching "HH:mm" makes
        // parse throw.
        val result = notification.sortedWith(DateComparator(viewModel)).toSet()
        viewModel.put("notification_set", result)
    }

    private class DateComparator(private val viewModel: SettingsViewModel) :
        Comparator<String> {
        override fun compare(o1: String, o2: String) = compareValues(
            viewModel.dateFormat.parse(o1),
            viewModel.dateFormat.parse(o2)
        )
    }
}
