/*
 * Decides the first screen after the splash from stored data.
 */
package splash

import androidx.lifecycle.viewModelScope
import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.R
import kotlinx.coroutines.launch

class SplashViewModel(repository: HoroscopeRepository) : NavigationViewModel(repository) {

    /**
     * Routes on after the splash: a user who finished onboarding (a stored name) goes to the daily
     * dashboard, a new one to onboarding.
     */
    fun prepareSplash() {
        // The read is suspending, so it runs in viewModelScope and is cancelled if the view model
        // is cleared first.
        viewModelScope.launch {
            // Only whether a name exists matters, not its content.
            val known = getValue<String>("name") != null
            navigate(if (known) R.id.action_splash_to_home else R.id.action_splash_to_onboarding)
        }
    }
}
