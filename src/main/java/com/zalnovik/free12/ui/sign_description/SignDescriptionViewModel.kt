/*
 * Shows the horoscope sign saved in settings and moves between the sign and trait views through
 * `uiState`. The init coroutine publishes the stored sign and can wait for the ad network before
 * it emits `SignSelected`. `onTraitClicked` emits `TraitSelected` and runs the same wait the first
 * time trait 1 or 2 is opened, while back returns to `SignSelected`. `resolveSign` lets the last
 * two work even when `sign` is still null.
 */
package com.zalnovik.free12.ui.sign_description

import ads.AdManager
import androidx.lifecycle.viewModelScope
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.data.HoroscopeSignItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.settings.HoroscopeRepository

class SignDescriptionViewModel(
    private val settings: HoroscopeRepository
) : NavigationViewModel(settings) {

    /**
     * `uiState` starts as `Idle` and stays there until the init coroutine finishes.
     */
    open class UiState
    object Idle : UiState()
    class SignSelected(val sign: HoroscopeSignItem) : UiState()
    class TraitSelected(val sign: HoroscopeSignItem, val traitIndex: Int) : UiState()

    private val mutableUiState = MutableStateFlow<UiState>(Idle)
    val uiState = mutableUiState.asStateFlow()

    private val mutableSign = MutableStateFlow<HoroscopeSignItem?>(null)
    val sign = mutableSign.asStateFlow()

    /**
     * These flags are set only when the ad network was ready, so if it wasn't, the next click on
     * that trait waits again.
     */
    private var traitOneShown = false
    private var traitTwoShown = false

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // If no sign is stored, the coroutine stops here, leaving `sign` null and `uiState` at
            // `Idle`.
            val signId = settings.getInt("sign") ?: return@launch
            val signItem = HoroscopeSignItem.findSignById(signId)
            mutableSign.value = signItem
            
            // Wait for ads
            for (attempt in 0 until 9) {
                // With up to nine checks one second apart, the wait is at most about nine seconds.
                if (AdManager.currentNetwork?.isInitialized() == true) break
                delay(1000)
            }
            // This is checked again because the loop can also end by running out of attempts with
            // the network still not initialized.
            if (AdManager.currentNetwork?.isInitialized() == true) {
                // `mutableLoading` is inherited, and the two-second delay keeps the loading state
                // up before the view changes.
                mutableLoading.value = true
                delay(2000)
            }
            mutableUiState.value = SignSelected(signItem)
        }
    }

    fun onTraitClicked(type: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // An ad is awaited only the first time trait type 1 or 2 is opened
            val shouldShowAd = when {
                type == 1 && !traitOneShown -> true
                type == 2 && !traitTwoShown -> true
                else -> false
            }

            val sign = resolveSign()
            val traitState = TraitSelected(sign, type)

            if (shouldShowAd) {
                // Wait for ads
                for (attempt in 0 until 9) {
                    if (AdManager.currentNetwork?.isInitialized() == true) break
                    delay(1000)
                }
                if (AdManager.currentNetwork?.isInitialized() == true) {
                    mutableLoading.value = true
                    if (type == 1) traitOneShown = true
                    if (type == 2) traitTwoShown = true
                    delay(2000)
                }
            }
            mutableUiState.value = traitState
        }
    }

    fun onTraitDetailsBackClicked() {
        viewModelScope.launch(Dispatchers.Default) {
            mutableUiState.value = SignSelected(resolveSign())
        }
    }

    /**
     * Uses the published sign first, then the stored id, then `Aries` when neither is available.
     */
    private suspend fun resolveSign(): HoroscopeSignItem {
        val currentSign = sign.value
        if (currentSign != null) return currentSign
        // Fallback
        val signId = settings.getInt("sign")
        return if (signId != null) HoroscopeSignItem.findSignById(signId) else HoroscopeSignItem.Aries
    }
}
