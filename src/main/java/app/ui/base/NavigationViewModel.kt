package app.ui.base

import app.settings.HoroscopeRepository
import common.FlowKt
import flow.MutableStateFlow
import flow.StateFlow
import viewmodel.BaseViewModel

open class NavigationViewModel(repository: HoroscopeRepository) : BaseViewModel(repository) {

    /**
     * Holds at most one pending navigation. BaseFragment sets it back to null after acting on it.
     */
    val mutableNavigation = MutableStateFlow<Navigation?>(null)
    val navigation: StateFlow<Navigation?> = FlowKt.asStateFlow(mutableNavigation)

    /**
     * true requests an interstitial ad. BaseFragment resets it to false.
     */
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = FlowKt.asStateFlow(mutableLoading)
}
