/*
 * Gives the screen the fixed HoroscopeSignItem list and stores the picked item's id through the
 * inherited saveValue. saveSign suspends, so it must run in a coroutine.
 */
package viewmodels

import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.data.HoroscopeSignItem

/**
 * The sign list of the choose-sign screen; the picked sign is stored under "sign" by its id.
 */
class ChooseSignViewModel(repository: HoroscopeRepository) : NavigationViewModel(repository) {

    val signs: List<HoroscopeSignItem> = HoroscopeSignItem.list

    suspend fun saveSign(item: HoroscopeSignItem) = saveValue("sign", item.id)
}
