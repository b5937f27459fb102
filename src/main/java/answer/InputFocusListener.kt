/*
 * Passes a loss of focus to the fragment's hideKeyboard, with the view that lost focus. Gaining
 * focus does nothing.
 */
package answer

import android.view.View
import com.zalnovik.free12.ui.random_answer.Magic8BallFragment

/**
 * Hides the keyboard when the question field loses focus.
 */
class InputFocusListener(private val fragment: Magic8BallFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.hideKeyboard(view)
        }
    }
}
