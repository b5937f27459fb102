/*
 * Holds the crush text shown on screen as LiveData and swaps it for a random different one on
 * request.
 */
package crush

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.settings.HoroscopeRepository
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.App
import com.zalnovik.free12.R

/**
 * The secret crush texts (R.array.crush_answers): one at the start, another on each nextCrush().
 */
class CrushViewModel(repository: HoroscopeRepository) : NavigationViewModel(repository) {

    /**
     * Loaded at construction through App.context, which App.onCreate must already have set.
     */
    private val texts = App.context.resources.getStringArray(R.array.crush_answers)

    private val mutableCrushText = MutableLiveData(texts.random())
    val crushText: LiveData<String> = mutableCrushText

    fun nextCrush() {
        // Every copy of the current text is filtered out, so the next one always differs. The
        // array must hold at least two distinct texts.
        mutableCrushText.value = texts.filter { it != mutableCrushText.value }.random()
    }
}
