/*
 * Loads one horoscope for the chosen sign, period and tab, and publishes it to the UI through
 * state flows. Startup and both change methods share one sequence: update the selection flows,
 * reset content to loading, start a request, then run the ad wait and display path. The request
 * writes its result into currentHoroscope. The display coroutines poll that field and publish
 * LoadedState once it is set. Because loadHoroscope clears currentHoroscope synchronously before
 * launching, it must run before the display path so that polling does not pick up the previous
 * result.
 */
package com.zalnovik.free12.ui.horoscope

import ads.AdManager
import app.analytics.AnalyticsLogger
import app.settings.HoroscopeRepository
import app.ui.AdCounter
import app.ui.base.NavigationViewModel
import androidx.lifecycle.viewModelScope
import com.zalnovik.free12.App
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.data.network.HoroscopeService
import com.zalnovik.free12.data.network.PeriodHoroscope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HoroscopeViewModel(
    val horoscopeService: HoroscopeService,
    repository: HoroscopeRepository
) : NavigationViewModel(
    repository
) {
    /**
     * Starts as LoadingState. Only showAdAndShowHoroscope sets LoadedState, and both change
     * methods reset the flow to LoadingState.
     */
    private val _contentFlow = MutableStateFlow<ContentState>(ContentState.LoadingState)
    val contentFlow: StateFlow<ContentState> = _contentFlow.asStateFlow()

    private val _signFlow = MutableStateFlow<HoroscopeSignItem?>(null)
    val signFlow: StateFlow<HoroscopeSignItem?> = _signFlow.asStateFlow()

    private val _periodFlow = MutableStateFlow<HoroscopePeriodType>(HoroscopePeriodType.DailyTodayType)
    val periodFlow: StateFlow<HoroscopePeriodType> = _periodFlow.asStateFlow()

    private val _typeFlow = MutableStateFlow<HoroscopeTab>(HoroscopeTab.HoroscopeTabGeneral)
    val typeFlow: StateFlow<HoroscopeTab> = _typeFlow.asStateFlow()

    private var currentHoroscope: PeriodHoroscope? = null
    /**
     * When true, the display path adds a two-second loading pause before publishing, but only if
     * the ad adapter is initialized.
     */
    private var pendingAd: Boolean = true
    /**
     * Holds the latest request so that the next loadHoroscope call can cancel it.
     */
    private var loadJob: Job? = null

    init {
        // The sign is stored in signFlow before loading starts, so the request's own
        // resolveSignItem call returns the cached value.
        viewModelScope.launch(Dispatchers.Default) {
            _signFlow.value = resolveSignItem()
            loadHoroscope()
            waitForAdAndShowHoroscope()
        }
    }

    /**
     * Checks three sources in order: the sign already in signFlow, then the id stored under "sign"
     * in the repository, then Aries. With nothing cached and nothing stored, the result is Aries.
     * It never writes to signFlow itself.
     */
    suspend fun resolveSignItem(): HoroscopeSignItem {
        val currentSign = signFlow.value

        if (currentSign != null) {
            return currentSign
        }

        val signId = repository.getInt(KEY_SIGN)

        return if (signId != null) {
            HoroscopeSignItem.findSignById(signId)
        } else {
            HoroscopeSignItem.Aries
        }
    }

    companion object {
        private const val KEY_SIGN: String = "sign"
    }

    fun loadHoroscope() {
        // Cleared first so that display polling waits for this request rather than showing the
        // previous result. A failed request is printed, leaves it null and shows the error dialog;
        // an earlier request still running is cancelled, so its answer cannot replace this one.
        currentHoroscope = null

        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            try {
                // The tab name and the period label are sent as the type and period arguments.
                currentHoroscope = horoscopeService.getHoroscopeForPeriod(
                    typeFlow.value.name,
                    periodFlow.value.label,
                    resolveSignItem().id
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Cancelling a superseded job throws a CancellationException, which this catch
                // also receives. isActive is then false, so no error dialog appears for a request
                // that was replaced on purpose.
                if (isActive) showError(App.context.getString(R.string.site_error))
            }
        }
    }

    /**
     * First remaps the current tab so it fits the new period. For example, WeeklyType on the Love
     * tab falls back to General, while MonthlyType on the Money tab keeps Money.
     */
    fun changePeriodType(periodType: HoroscopePeriodType) {
        AdCounter.count = AdCounter.count + 1

        val currentTab = typeFlow.value

        val tab = when (periodType) {
            HoroscopePeriodType.DailyTodayType, HoroscopePeriodType.DailyTomorrowType -> {
                if (currentTab == HoroscopeTab.HoroscopeTabMoney) {
                    HoroscopeTab.HoroscopeTabGeneral
                } else {
                    currentTab
                }
            }

            HoroscopePeriodType.MonthlyType -> {
                if (currentTab == HoroscopeTab.HoroscopeTabLove) {
                    HoroscopeTab.HoroscopeTabGeneral
                } else {
                    currentTab
                }
            }

            HoroscopePeriodType.WeeklyType -> {
                if (currentTab == HoroscopeTab.HoroscopeTabMoney || currentTab == HoroscopeTab.HoroscopeTabLove) {
                    HoroscopeTab.HoroscopeTabGeneral
                } else {
                    currentTab
                }
            }
        }

        _periodFlow.value = periodType
        _typeFlow.value = tab
        _contentFlow.value = ContentState.LoadingState

        loadHoroscope()

        // Only tomorrow and monthly take the ad wait path. Today and weekly go straight to
        // display, and since pendingAd is false there, they skip the two-second pause.
        pendingAd =
            (periodType == HoroscopePeriodType.DailyTomorrowType || periodType == HoroscopePeriodType.MonthlyType)

        if (pendingAd) {
            waitForAdAndShowHoroscope()
        } else {
            showAdAndShowHoroscope()
        }
    }

    /**
     * Unlike a period change, a tab change always sets pendingAd and takes the ad wait path. It
     * also logs the tab's screen event.
     */
    fun changeType(tab: HoroscopeTab) {
        AdCounter.count = AdCounter.count + 1

        AnalyticsLogger.logEvent(tab.screenEvent)

        _typeFlow.value = tab
        _contentFlow.value = ContentState.LoadingState

        loadHoroscope()

        pendingAd = true

        waitForAdAndShowHoroscope()
    }

    /**
     * Polls every 500 ms until a result is stored. A request that fails leaves the field null, so
     * this loop keeps polling.
     */
    fun showAdAndShowHoroscope() {
        viewModelScope.launch(Dispatchers.Default) {
            while (currentHoroscope == null) {
                delay(500)
            }

            if (pendingAd) {
                val adapter = AdManager.adapter

                if (adapter != null && adapter.isInitialized()) {
                    mutableLoading.value = true
                    delay(2000)
                }
            }

            // currentHoroscope is read again here because a newer loadHoroscope call can clear it
            // during the two-second delay. In that case nothing is published, and the newer
            // request's own display path publishes instead.
            currentHoroscope?.let { horoscope ->
                _contentFlow.value = ContentState.LoadedState(
                    horoscope = horoscope
                )
            }
        }
    }

    fun waitForAdAndShowHoroscope() {
        viewModelScope.launch(Dispatchers.Default) {
            val adapter = AdManager.adapter

            if (adapter != null && adapter.isInitialized()) {
                showAdAndShowHoroscope()
            } else {
                // Give the ad adapter up to nine one-second checks to initialize
                viewModelScope.launch {
                    var counter = 0

                    while (counter < 9) {
                        val currentAdapter = AdManager.adapter

                        if (currentAdapter != null && currentAdapter.isInitialized()) {
                            break
                        }

                        delay(1000)

                        counter++
                    }

                    // Reached either as soon as the adapter reports initialized or after nine
                    // checks of about one second each. For example, if the adapter becomes ready
                    // on the fourth check, the loop exits after about three seconds.
                    showAdAndShowHoroscope()
                }
            }
        }
    }

    /**
     * This is an open class rather than a sealed one, so a when expression over it needs an else
     * branch.
     */
    open class ContentState {
        object LoadingState : ContentState()

        class LoadedState(
            val horoscope: PeriodHoroscope
        ) : ContentState()
    }
}
