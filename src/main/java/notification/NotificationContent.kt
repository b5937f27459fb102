/*
 * Holds the title and body text shown in one notification.
 */
package notification

data class NotificationContent(
    val title: String,
    val text: String
)
