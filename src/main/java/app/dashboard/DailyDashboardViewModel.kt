package app.dashboard

import androidx.lifecycle.viewModelScope
import app.error.ErrorReporter
import app.settings.HoroscopeRepository
import app.ui.AnimationPresets
import app.viewmodel.BaseViewModel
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
  /**
   * Emits at most once, and nothing when no sign is stored, so dailyDashboardFlow then stays
   * silent too.
   */
  val signItemFlow =
    flow {
        repository
          .get<Int>("sign")
          ?.apply { emit(HoroscopeSignItem.findSignById(this)) }
      }
      .flowOn(Dispatchers.IO)

  /**
   * With one source flow the array holds a single item. Errors are reported and end the flow
   * without a value.
   */
  val dailyDashboardFlow =
    combineTransform(signItemFlow) { signItems ->
        emit(service.getHoroscopeDailyDashboard(signItems.first().id))
      }
      .catch { throwable -> ErrorReporter.instance.report(throwable) }
      .flowOn(Dispatchers.IO)

  private val _cardOfTheDayFlow = MutableStateFlow<CardSignItem?>(null)
  val cardOfTheDayFlow = _cardOfTheDayFlow.asStateFlow()

  init {
    viewModelScope.launch(Dispatchers.IO) {
      val lastDate = repository.get<String>("card_of_the_day_date")
      // Any stored date means a card was already drawn, so the saved card is restored and no new
      // card is drawn.
      if (lastDate != null) {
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
