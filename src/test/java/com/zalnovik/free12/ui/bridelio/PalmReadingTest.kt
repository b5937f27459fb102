/*
 * Walks the palm reading through MainActivity's navigation under Robolectric: intro, tutorial,
 * permission, camera, preview, and then the report or the error. The helpers build on one another.
 * startReading navigates and taps through the two intro screens, and photograph grants the camera,
 * sets the subject before HostCamera and waits for the picture to be handled. Work from CameraX's
 * and Glide's threads reaches the main looper only over real time, so idleUntil polls with sleeps,
 * while the app's own delays are passed with idleFor. Permission answers are delivered through the
 * activity's result dispatch, as the system would deliver them.
 */
package com.zalnovik.free12.ui.bridelio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.ui.palmreadingintro.BrideLioIntroFragment
import hostcamera.HostCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PalmReadingTest {
    /**
     * The activity is built and set up once per test, since JUnit makes a new instance for each
     * one.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the work of CameraX's and Glide's own threads has reached it. */
    private fun idleUntil(done: () -> Boolean) {
        // Makes at most 400 tries 50 ms apart, about 20 seconds. If done never turns true it
        // returns quietly, and the assertion that follows fails instead.
        for (attempt in 1..400) {
            idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The screen shown is the first child fragment of the navigation host.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.bottom_nav_fragment)!!
        .childFragmentManager.fragments.first()

    /** Goes from the palm-reading intro on to the tutorial of the palm reading and taps its button. */
    private fun startReading(): BrideLioFragment {
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.palmReadingIntroFragment)
        idle()
        (current() as BrideLioIntroFragment).binding.button.performClick()
        idle()
        val reading = current() as BrideLioFragment
        reading.binding.layoutReadingIntro.button.performClick()
        idle()
        return reading
    }

    /** Grants the camera, starts the reading and takes a picture of the subject before the host's camera. */
    private fun photograph(subject: Int): BrideLioFragment {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Set before the reading starts so the subject is in place when the camera is opened.
        // tearDown puts it back to HAND for the next test.
        HostCamera.subject = subject
        val reading = startReading()
        // Waits until the capture use case has a camera, which is bound on CameraX's own threads.
        idleUntil { reading.imageCapture?.camera != null }
        reading.binding.includePalmCamera.imageView.performClick()
        // Tapping the image leaves the camera state only once the picture has been taken and
        // handled.
        idleUntil { reading.viewModel.state.value != BrideLioViewModel.State.CAMERA }
        return reading
    }

    @After
    fun tearDown() {
        // HostCamera.subject is reached through the type rather than an instance, so it outlives
        // this test and must be restored.
        HostCamera.subject = HAND
    }

    @Test
    fun introLeadsToTheCamera() {
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.palmReadingIntroFragment)
        idle()
        (current() as BrideLioIntroFragment).binding.button.performClick()
        idle()

        assertEquals(View.VISIBLE, (current() as BrideLioFragment).binding.layoutReadingIntro.root.visibility)
    }

    @Test
    fun grantedPermissionShowsThePreview() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val reading = startReading()

        assertEquals(View.VISIBLE, reading.binding.includePalmCamera.previewView.visibility)
        assertEquals(View.VISIBLE, reading.binding.includePalmCamera.root.visibility)
        assertNotNull(reading.imageCapture!!.camera)
    }

    @Test
    fun handPictureGivesTheReport() {
        val reading = photograph(HAND)
        assertEquals(BrideLioViewModel.State.PREVIEW, reading.viewModel.state.value)
        reading.binding.includePalmPreview.secondImage.performClick()
        // Moves simulated time past the processing delay so the report is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val result = reading.binding.includePalmResult
        assertEquals(View.VISIBLE, result.root.visibility)
        for (rating in listOf(result.firstReport, result.secondReport, result.thirdReport)) {
            // Each rating is a percentage from 60 to 99, and its label shows it on a five-point
            // scale: 80 gives 4.0. The 0.06 tolerance allows for the label's rounding.
            assertTrue(rating.progressBar.progress in 60..99)
            assertEquals(rating.progressBar.progress / 20.0, rating.labelText.text.toString().toDouble(), 0.06)
        }
        assertTrue(result.textView.text.isNotEmpty())
        // The icon is loaded by Glide off the main thread, so the test polls for it.
        idleUntil { result.iconImage.drawable != null }
        assertNotNull(result.iconImage.drawable)
    }

    @Test
    fun leavingTheReportBeforeTheInstallIdArrivesKeepsTheAppRunning() {
        val reading = photograph(HAND)
        reading.binding.includePalmPreview.secondImage.performClick()
        // Step by step until the report is asked for; the install id answers in a later step.
        while (reading.viewModel.state.value != BrideLioViewModel.State.RESULT) shadowOf(Looper.getMainLooper()).runOneTask()
        // Leaves the screen while the install id is still pending. The test passes when the later
        // answer finds the fragment gone without crashing and the intro is on screen.
        activity.findNavController(R.id.bottom_nav_fragment).popBackStack()
        // Runs the pop now, so the fragment's view is destroyed before the remaining tasks run.
        reading.parentFragmentManager.executePendingTransactions()
        idle()
        assertTrue(current() is BrideLioIntroFragment)
    }

    @Test
    fun pictureWithoutHandGivesThePalmError() {
        val reading = photograph(Color.rgb(40, 80, 200))
        reading.binding.includePalmPreview.secondImage.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(View.VISIBLE, reading.binding.layoutErrorDialog.root.visibility)
        assertEquals(View.GONE, reading.binding.includePalmResult.root.visibility)
    }

    private companion object {
        /**
         * A skin-toned colour that the hand check accepts, unlike the blue used in
         * pictureWithoutHandGivesThePalmError.
         */
        val HAND = Color.rgb(224, 172, 105)
    }

    /** Answers the pending permission request as the system does: as the activity result of the request. */
    private fun answer(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
        // The who string is the prefix the platform's Activity uses for permission requests, so
        // the result is routed as a permission answer to the pending request.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
        idle()
    }

    @Test
    fun refusedPermissionShowsItsDialogAndAskingAgainCanGrantIt() {
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        val reading = startReading()
        // Answering denied while the permission stays denied must lead to the permission error
        // screen.
        answer(PackageManager.PERMISSION_DENIED)

        assertEquals(View.VISIBLE, reading.binding.layoutPermissionError.root.visibility)
        assertEquals(View.GONE, reading.binding.includePalmCamera.root.visibility)

        reading.binding.layoutPermissionError.button.performClick()
        idle()
        reading.binding.layoutPermissionRationale.button.performClick()
        idle()
        // Granted in the shadow application first, so that a later check of the permission agrees
        // with the granted answer.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        answer(PackageManager.PERMISSION_GRANTED)

        assertEquals(View.VISIBLE, reading.binding.includePalmCamera.root.visibility)
    }
}
