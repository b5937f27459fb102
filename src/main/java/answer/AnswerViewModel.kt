/*
 * Each read of answer picks a new random entry of the string array through App.context, so two
 * reads can give different answers.
 */
package answer

import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.App
import com.zalnovik.free12.R

/**
 * The magic 8 ball's and the genie's answer: one of R.array.random_answers, drawn on each read.
 */
class AnswerViewModel(repository: HoroscopeRepository) : NavigationViewModel(repository) {

    val answer: String
        get() = App.context.resources.getStringArray(R.array.random_answers).random()
}
