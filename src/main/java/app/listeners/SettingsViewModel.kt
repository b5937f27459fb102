package app.listeners

import androidx.lifecycle.liveData
import app.base.BaseViewModel
import app.model.SignItem
import notification.WorkCanceller
import app.settings.HoroscopeRepository
import java.text.SimpleDateFormat
import java.util.Locale

class SettingsViewModel(
    repository: HoroscopeRepository,
    val manager: WorkCanceller
) : BaseViewModel(repository) {

    /**
     * A missing "sign" value makes the `!!` throw when this block first runs.
     */
    val signItem = liveData {
        val id = getValue<Int>("sign")!!
        emit(SignItem.fromId(id))
    }



    init {

        liveData {
            val id = getValue<Boolean>("notification_status") ?: false
            emit(id)
        }

        liveData {
            val id = getValue<Set<String>>("notification_set") ?: emptySet()
            emit(id)
        }
    }

    /**
     * 24-hour "HH:mm" in US locale, so "07:30" sorts before "21:15"; both notification jobs order
     * times with it.
     */
    val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
}
