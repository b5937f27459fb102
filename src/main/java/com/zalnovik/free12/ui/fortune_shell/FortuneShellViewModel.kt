/*
 * Keeps the screen state in a StateFlow that starts at IdleState. showResult moves it to a
 * ResultState carrying a random answer index, waiting two seconds first when an ad reports ready.
 */
package com.zalnovik.free12.ui.fortune_shell

import ads.AdManager
import androidx.lifecycle.viewModelScope
import app.ui.base.NavigationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.settings.HoroscopeRepository
import kotlin.random.Random

internal class FortuneShellViewModel(
    settings: HoroscopeRepository,
) : NavigationViewModel(settings) {

    sealed class UiState

    object IdleState : UiState()
    object LoadingState : UiState()
    /**
     * The fragment reads index as a position in its answer array.
     */
    class ResultState(val index: Int) : UiState()


    val mutableState = MutableStateFlow<UiState>(IdleState)
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun showResult() = viewModelScope.launch {
        /**
         * The bound is exclusive, so index ranges from 0 to 36.
         */
        val index = Random.nextInt(37)

        val state = ResultState(index)

        // When an ad is ready, show the loading flag for a while before the answer
        if (AdManager.currentAd?.isReady() == true) {
            // This sets mutableLoading, not state, so the screen keeps its current state through
            // the delay.
            mutableLoading.value = true

            delay(2_000)
        }

        mutableState.value = state
    }
}
