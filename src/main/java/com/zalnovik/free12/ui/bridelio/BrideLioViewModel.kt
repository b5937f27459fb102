/*
 * Holds the palm screen's state, captured bitmap and report text as LiveData for BrideLioFragment,
 * and runs ML Kit image labeling on the bitmap. labelImage switches to PROCESSING and sets
 * labelDeadline. It then hands the labels to LabelResultHandler, which reads that deadline to
 * decide when to post RESULT or PALM_ERROR.
 */
package com.zalnovik.free12.ui.bridelio

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.ui.base.NavigationViewModel
import com.zalnovik.free12.data.local.PalmDescriptionHolder
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import app.settings.HoroscopeRepository

class BrideLioViewModel(
    val palmDescriptionHolder: PalmDescriptionHolder,
    settingsRepository: HoroscopeRepository
) : NavigationViewModel(settingsRepository) {
    enum class State {
        INTRO,
        PERMISSION_RATIONALE,
        PERMISSION_ERROR,
        CAMERA,
        PREVIEW,
        PROCESSING,
        CAMERA_ERROR,
        PALM_ERROR,
        RESULT
    }

    /**
     * The value is in SystemClock.elapsedRealtime milliseconds. labelImage writes it and
     * LabelResultHandler reads it.
     */
    var labelDeadline = 0L

    /**
     * Each new view model starts at INTRO. A recreated view re-observes whatever state is current.
     */
    val state = MutableLiveData<State>(State.INTRO)

    val palmBitmap = MutableLiveData<Bitmap?>(null)

    val reportText = MutableLiveData<String?>(null)

    /**
     * The labeler is built on the first labelImage call, and onCleared uses isInitialized to avoid
     * building it only to close it.
     */
    val imageLabeler = lazy {
        ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS)
    }

    /**
     * Shows the processing dialog and labels the photo; the outcome is held back until
     * labelDeadline so the dialog stays up for a moment.
     */
    fun labelImage() {
        // Without a bitmap there is nothing to label, so the camera error dialog is shown instead.
        val bitmap = palmBitmap.value ?: return showCameraError()
        state.postValue(State.PROCESSING)
        // For example, a start at 10,000 ms gives a deadline of 12,000 ms, so RESULT or PALM_ERROR
        // is never posted before 12,000 ms.
        labelDeadline = SystemClock.elapsedRealtime() + PROCESSING_MILLIS
        // Only a success waits for the deadline. A failure posts PALM_ERROR at once.
        imageLabeler.value.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { labels -> LabelResultHandler(this)(labels) }
            .addOnFailureListener { state.postValue(State.PALM_ERROR) }
    }

    fun navigateTo(id: Int) = navigate(id)

    fun showCameraError() {
        state.postValue(State.CAMERA_ERROR)
    }

    override fun onCleared() {
        palmBitmap.postValue(null)
        // The labeler's detector resources are released, if it was ever built.
        if (imageLabeler.isInitialized()) imageLabeler.value.close()
    }

    private companion object {
        const val PROCESSING_MILLIS = 2000L
    }
}
