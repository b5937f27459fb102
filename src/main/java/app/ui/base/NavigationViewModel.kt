/*
 * Adds a loading flag, starting false, to BaseViewModel. Code writes mutableLoading, while
 * observers read the read-only loading view.
 */
package app.ui.base

import app.settings.HoroscopeRepository
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class NavigationViewModel(repository: HoroscopeRepository) : BaseViewModel(repository) {

    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
}
