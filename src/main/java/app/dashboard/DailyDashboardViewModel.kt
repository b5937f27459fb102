/*
 * Exposes a daily horoscope dashboard for the stored sign, plus a card of the day that stays the
 * same until the date changes. The sign flow feeds the dashboard flow, which asks the service for
 * that sign's dashboard on the IO dispatcher. Errors are reported and end the flow without a
 * value. The card is chosen once, in init, and persisted with its date, so later view models on
 * the same day restore it.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import android.content.Context
import reporting.ErrorReporter
import app.settings.HoroscopeRepository
import app.ui.AnimationPresets
import base.BaseViewModel
import com.zalnovik.free12.data.CardSignItem
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.data.network.HoroscopeService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class DailyDashboardViewModel(val service: HoroscopeService, repository: HoroscopeRepository) :
  BaseViewModel(repository) {
  /** Emits once: the stored sign, or None when no sign is stored. */
  val signItemFlow =
    flow {
        // A missing sign falls back to id 0 before the lookup.
        emit(HoroscopeSignItem.findSignById(repository.get<Int>("sign") ?: 0))
      }
      .flowOn(Dispatchers.IO)

  val dailyDashboardFlow =
    combineTransform(signItemFlow) { signItems ->
        emit(service.getHoroscopeDailyDashboard(signItems.first().id))
      }
      .catch { throwable -> ErrorReporter.getInstance().report(throwable) }
      .flowOn(Dispatchers.IO)

  private val _cardOfTheDayFlow = MutableStateFlow<CardSignItem?>(null)
  val cardOfTheDayFlow = _cardOfTheDayFlow.asStateFlow()

  fun loadDashboard(context: Context) {
    viewModelScope.launch { OneSignalTagSender(this@DailyDashboardViewModel, context).sendSignTagToOneSignal() }
  }

  init {
    viewModelScope.launch(Dispatchers.IO) {
      val lastDate = repository.get<String>("card_of_the_day_date")
      // A card drawn today is restored; on a new day a new card is drawn.
      if (lastDate == SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Calendar.getInstance().time)) {
        // If the date matches but no card id is stored, the card flow stays null.
        repository.get<Int>("card_of_the_day")?.let { id ->
          _cardOfTheDayFlow.value = CardSignItem.findCardById(id)
        }
        return@launch
      }
      val cardOfTheDay =
        CardSignItem.list.random().apply {
          repository.set("card_of_the_day", id)
          AnimationPresets.FADE_IN
          val today = Calendar.getInstance()
          val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.US)
          val formattedDate: String = formatter.format(today.time)
          repository.set("card_of_the_day_date", formattedDate)
        }
      _cardOfTheDayFlow.value = cardOfTheDay
    }
  }
}
