/*
 * Maps the inherited card flow into a two-state screen model: Loading while the card is null, and
 * Loaded with the card's description string resource once a card is present.
 */
package cardofdaydetail

import androidx.annotation.StringRes
import app.settings.HoroscopeRepository
import fortune.FortuneViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

sealed interface DetailState

object Loading : DetailState

class Loaded(@StringRes val text: Int) : DetailState

/**
 * The card of the day's detail: the same stored card, and its description once it is read.
 */
class DetailViewModel(repository: HoroscopeRepository) : FortuneViewModel(repository) {

    val state: Flow<DetailState> = card.map { if (it == null) Loading else Loaded(it.description) }
}
