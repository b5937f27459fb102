/*
 * Receives CameraX's single-capture result for BrideLioViewModel and reports it through the view
 * model's LiveData.
 */
package com.zalnovik.free12.ui.bridelio

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Hands a captured photo to the view model as a bitmap and shows the preview; a failed capture
 * shows the camera error.
 */
class ImageCaptureHandler(private val viewModel: BrideLioViewModel) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // postValue is used because it may be called from any thread, not only the main one.
        viewModel.palmBitmap.postValue(image.toBitmap())
        viewModel.state.postValue(BrideLioViewModel.State.PREVIEW)
        // Closed only after toBitmap() has read the frame, which gives the frame back to CameraX.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        viewModel.showCameraError()
    }
}
