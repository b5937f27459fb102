/*
 * Holds the fortune-cookie screen state, starting at Loading, and moves it to a Result with a
 * random answer index when showResult is called.
 */
package com.zalnovik.free12.ui.fortune_cookie

import ads.AdsManager
import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random

class FortuneCookieViewModel(
    settings: HoroscopeRepository,
) : NavigationViewModel(settings) {

    open class UiState {
        object Idle : UiState()
        object Loading : UiState()
        class Result(val index: Int) : UiState()
    }

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state = mutableState.asStateFlow()

    fun showResult() {
        viewModelScope.launch {
            // Gives an index from 0 to 66, chosen before any wait, so the delay never changes
            // which answer is shown.
            val result = UiState.Result(Random.nextInt(67))
            val adapter = AdsManager.adapter
            // Only with an ads adapter that exists and is initialized is mutableLoading set and
            // the result held back 2000 ms; otherwise the result is published at once.
            if (adapter != null && adapter.isInitialized()) {
                mutableLoading.value = true
                delay(2000)
            }
            mutableState.value = result
        }
    }
}
