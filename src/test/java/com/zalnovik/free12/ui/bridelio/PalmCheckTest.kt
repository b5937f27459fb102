/*
 * Drives the palm check of BrideLioViewModel with plain one-colour photos under Robolectric. It
 * records the state shown right away and the state after three seconds of simulated time. A
 * skin-toned photo must end in the result state and a blue one in the palm error, and both must
 * pass through processing first.
 */
package com.zalnovik.free12.ui.bridelio

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PalmCheckTest {

    /** Labels a photo of one colour and returns the states shown right away and after the processing time. */
    private fun statesForPhoto(color: Int): Pair<BrideLioViewModel.State?, BrideLioViewModel.State?> {
        val viewModel = GlobalContext.get().get<BrideLioViewModel>()
        val photo = Bitmap.createBitmap(96, 128, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        viewModel.palmBitmap.value = photo
        viewModel.labelImage()
        // Runs what labelImage posted to the main looper, so the state read next is the one shown
        // during processing. idleFor then moves the paused clock past the processing time.
        shadowOf(Looper.getMainLooper()).idle()
        val during = viewModel.state.value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return during to viewModel.state.value
    }

    @Test
    fun handPhotoGivesTheReport() {
        assertEquals(
            BrideLioViewModel.State.PROCESSING to BrideLioViewModel.State.RESULT,
            statesForPhoto(Color.rgb(224, 172, 105))
        )
    }

    @Test
    fun photoWithoutHandGivesThePalmError() {
        assertEquals(
            BrideLioViewModel.State.PROCESSING to BrideLioViewModel.State.PALM_ERROR,
            statesForPhoto(Color.rgb(40, 80, 200))
        )
    }
}
