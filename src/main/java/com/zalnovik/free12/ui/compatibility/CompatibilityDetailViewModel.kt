package com.zalnovik.free12.ui.compatibility

import ads.AdsManager
import androidx.lifecycle.viewModelScope
import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.App
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.data.network.HoroscopeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CompatibilityDetailViewModel(
    private val service: HoroscopeService,
    settings: HoroscopeRepository,
): NavigationViewModel(settings) {

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState = mutableUiState.asStateFlow()

    val mutableFirstSign = MutableStateFlow<HoroscopeSignItem?>(null)
    val firstSign = mutableFirstSign.asStateFlow()

    val mutableSecondSign = MutableStateFlow<HoroscopeSignItem?>(null)
    val secondSign = mutableSecondSign.asStateFlow()

    /**
     * Written from outside the view model and polled on Dispatchers.Default by showResult.
     */
    var inputText = ""

    suspend fun loadCompatibility(first: HoroscopeSignItem, second: HoroscopeSignItem) {
        // A failed request leaves inputText empty and shows the error dialog, as the horoscope does.
        try {
            inputText = service.getCompatibility(first.id, second.id).description
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(App.context.getString(R.string.site_error))
        }
    }

    suspend fun loadAd() {
        // Gives the ad adapter up to nine one-second checks to initialize, then shows the result.
        var counter = 0
        while (counter < 9 && AdsManager.adapter?.isInitialized != true) {
            delay(1000)
            counter++
        }
        showResult()
    }

    fun showResult() {
        viewModelScope.launch(Dispatchers.Default) {
            // Wait until the result text is available
            while(inputText.isEmpty()) {
                delay(500)
            }
            // Show the loading state for a while when ads are ready
            if(AdsManager.adapter?.isInitialized==true) {
                mutableLoading.value=true
                // When ads are initialized, the result appears at least 2 s after the text
                // arrives.
                delay(2000)
            }
            mutableUiState.value = UiState.Result(inputText)
        }
    }

    sealed class UiState {
        object Idle: UiState()
        class Result(val result: String): UiState()
    }
}
