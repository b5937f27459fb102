/*
 * Turns the labels ML Kit found in the palm photo into the next screen state: RESULT if any label
 * reads "hand", otherwise PALM_ERROR. The state is posted no earlier than the view model's
 * labelDeadline. An early answer waits in a coroutine on viewModelScope, which is cancelled if the
 * view model is cleared.
 */
package com.zalnovik.free12.ui.bridelio

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.label.ImageLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class LabelResultHandler(private val viewModel: BrideLioViewModel) :
    (List<ImageLabel>) -> Unit {
    override operator fun invoke(labels: List<ImageLabel>) {
        // The match ignores confidence. It uses Locale.ROOT so that the device language cannot
        // change how "HAND" is lowercased.
        val hasHand = labels.any {
            val text = it.text
            text.lowercase(Locale.ROOT) == "hand"
        }
        if (SystemClock.elapsedRealtime() < viewModel.labelDeadline) {
            // Too early to show the outcome; wait until the deadline first
            viewModel.viewModelScope.launch {
                // For example, with a deadline of 12,000 ms and a current time of 10,700 ms, the
                // delay is 1,300 ms.
                delay(viewModel.labelDeadline - SystemClock.elapsedRealtime())
                if (hasHand) {
                    viewModel.state.postValue(BrideLioViewModel.State.RESULT)
                } else {
                    viewModel.state.postValue(BrideLioViewModel.State.PALM_ERROR)
                }
            }
        } else if (hasHand) {
            viewModel.state.postValue(BrideLioViewModel.State.RESULT)
        } else {
            viewModel.state.postValue(BrideLioViewModel.State.PALM_ERROR)
        }
    }
}
