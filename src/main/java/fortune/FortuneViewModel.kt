/*
 * Exposes the stored card of the day as a one-value flow.
 */
package fortune

import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.data.CardSignItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The card of the day: the card the daily dashboard drew and stored under "card_of_the_day".
 */
open class FortuneViewModel(repository: HoroscopeRepository) : NavigationViewModel(repository) {

    val card: Flow<CardSignItem?> = flow {
        // The flow is cold, so each collection reads the stored id again. A missing id emits null.
        emit(getValue<Int>("card_of_the_day")?.let { CardSignItem.findCardById(it) })
    }
}
