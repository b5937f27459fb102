/*
 * Holds the onboarding answers and walks through them in order: name at step 0, birthday at 1,
 * gender at 2. validateAndAdvance checks only the current step's answer, then either shows an
 * error or logs and increments. Reaching step 3 saves all three values on the IO dispatcher, then
 * navigates to the loading screen on the main one.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.settings.HoroscopeRepository
import com.zalnovik.free12.App
import com.zalnovik.free12.R
import base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel(
    repository: HoroscopeRepository,
) : BaseViewModel(repository) {
    /**
     * Every assignment, including step++ below, is mirrored into currentStep.
     */
    var step = 0
        set(value) { field = value; currentStep.value = value }
    // The step to show; OnboardingFragment shows it again on each change.
    val currentStep = MutableStateFlow(0)
    var name = ""
    var birthday = ""
    var gender = ""

    fun validateAndAdvance() {
        // Only the first failing check shows. A name like "123" is not blank but has no letter, so
        // it gets the valid-name message.
        if (step == 0 && name.isBlank()) showError(
            App.context.getString(R.string.enter_name_alert)
        ) else if (
            step == 0 &&
            name.toCharArray().none { it.isLetter() }
        ) showError(
            App.context.getString(R.string.input_valid_name)
        ) else if (
            step == 1 &&
            birthday.isBlank()
        ) showError(
            App.context.getString(R.string.enter_date_alert)
        ) else if (
            step == 2 &&
            gender.isBlank()
        ) showError(
            App.context.getString(R.string.enter_gender_alert)
        ) else {
            when(step) {
                0 -> {
                    AnalyticsLogger.logEvent("onboarding_continue_name_click")
                    AnalyticsLogger.logOnboardingScreen("name", name, null)
                }
                1 -> {
                    AnalyticsLogger.logEvent("onboarding_continue_date_click")
                    AnalyticsLogger.logOnboardingScreen("birth_date", null, birthday)
                }
                2 -> {
                    AnalyticsLogger.logEvent("onboarding_continue_gender_click")
                    AnalyticsLogger.logOnboardingScreen("gender", null, gender)
                }
            }
            // Calls made at step 3 or later pass every check and only bump step again; the save
            // runs just on the move from 2 to 3.
            step++
            if (step == 3)
                viewModelScope.launch(Dispatchers.IO) {
                    val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

                    saveValue("name", name)
                    // Birthday must be in dd.MM.yyyy form, as the date step writes it, and is
                    // saved as a parsed date.
                    saveValue("birthday", format.parse(birthday)!!)
                    saveValue("gender", gender)
                    withContext(Dispatchers.Main) {
                        navigate(R.id.loadingFragment)
                    }
                }

        }
    }


}
