package app.listeners

import androidx.lifecycle.liveData
import base.BaseViewModel
import com.zalnovik.free12.data.HoroscopeSignItem
import notification.WorkCanceller
import app.settings.HoroscopeRepository
import java.text.SimpleDateFormat
import java.util.Locale

class SettingsViewModel(
    repository: HoroscopeRepository,
    val manager: WorkCanceller
) : BaseViewModel(repository) {

    /**
     * With no "sign" stored nothing is emitted, so the screen keeps its placeholder.
     */
    val signItem = liveData {
        val id = getValue<Int>("sign") ?: return@liveData
        emit(HoroscopeSignItem.findSignById(id))
    }



    val notificationStatus =
        liveData {
            val id = getValue<Boolean>("notification_status") ?: false
            emit(id)
        }

    val notificationSet =
        liveData {
            val id = getValue<Set<String>>("notification_set") ?: emptySet()
            emit(id)
        }

    /**
     * Cancels the daily work of [time] and stores the list without it.
     */
    fun removeNotification(notifications: List<String>, time: String) {
        manager.cancelWork(time)
        RemoveNotificationJob(notifications, time, this).run()
    }

    /**
     * 24-hour "HH:mm" in US locale, so "07:30" sorts before "21:15"; both notification jobs order
     * times with it.
     */
    val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
}
