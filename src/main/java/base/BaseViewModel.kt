/*
 * A shared base for view models: storage calls go to the HoroscopeRepository, and navigation
 * requests are published on a StateFlow. getValue and saveValue suspend in the caller. put
 * launches the save in viewModelScope and returns at once, so clearing the view model may cut that
 * save short.
 */
package base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.HoroscopeRepository
import app.ui.base.Navigation
import com.zalnovik.free12.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: storage through repository, and navigation events that the
 * hosting fragment observes and performs.
 */
open class BaseViewModel(val repository: HoroscopeRepository) : ViewModel() {

    /**
     * Holds at most one pending navigation. BaseFragment sets it back to null after acting on it.
     */
    val mutableNavigation = MutableStateFlow<Navigation?>(null)
    /**
     * A StateFlow keeps only the latest value, so two navigate calls made before the fragment
     * collects leave only the second.
     */
    val navigation: StateFlow<Navigation?> = mutableNavigation.asStateFlow()

    suspend fun <T> getValue(key: String): T? = repository.get(key)

    suspend fun <T> saveValue(key: String, value: T) = repository.save(key, value)

    fun <T> put(key: String, value: T) {
        viewModelScope.launch { repository.save(key, value) }
    }

    /**
     * A null args navigates without a bundle. ViewBindingFragment treats the id -1 as navigate up.
     */
    fun navigate(id: Int, args: Bundle? = null) {
        mutableNavigation.value = Navigation(id, args)
    }

    /**
     * Errors open as their own destination, with the text passed under "key_message".
     */
    protected fun showError(message: String) =
        navigate(R.id.errorFragment, bundleOf(
            "key_message" to message,
        ))
}
