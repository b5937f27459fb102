/*
 * Holds the compatibility screen's two chosen signs and the slot the next tap fills.
 */
package selection

import androidx.lifecycle.MutableLiveData
import app.settings.HoroscopeRepository
import base.BaseViewModel
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.ui.compatibility.SignSelectionMode

/**
 * The two signs of the compatibility screen and the slot the next list tap fills; the first slot
 * is chosen first. A null mode fills no slot.
 */
class SelectionViewModel(repository: HoroscopeRepository) : BaseViewModel(repository) {
    /**
     * Neither sign has a value until one is picked.
     */
    val firstSign = MutableLiveData<HoroscopeSignItem>()
    val secondSign = MutableLiveData<HoroscopeSignItem>()
    /**
     * Starts on the first slot. Setting null stops taps from filling either slot.
     */
    val mode = MutableLiveData<SignSelectionMode?>(SignSelectionMode.MODE_FIRST)
}
