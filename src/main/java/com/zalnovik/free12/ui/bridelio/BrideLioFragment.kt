/*
 * Drives the palm photo screen from one state LiveData in BrideLioViewModel. Button clicks post
 * new states or call the view model, and one observer hides every screen part and then shows the
 * part that matches the state. The camera permission result moves the flow to CAMERA or
 * PERMISSION_ERROR. The shutter hands the captured image to ImageCaptureHandler, and the preview's
 * second image starts labeling in the view model. On RESULT the Firebase installation id seeds a
 * Random, so for one install the report text and the three rating bars come out the same each
 * time. Two more observers put the palm bitmap and the report text into their views.
 */
package com.zalnovik.free12.ui.bridelio

import app.analytics.AnalyticsLogger
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentBrideLioBinding
import com.google.firebase.installations.FirebaseInstallations
import app.bridelio.DispatchRunnable as CameraProviderConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView
import app.views.hide
import app.views.show
import java.text.DecimalFormat
import java.util.UUID
import kotlin.random.Random

class BrideLioFragment : BaseFragment(R.layout.fragment_palm_reading) {
    override val viewModel: BrideLioViewModel by viewModel()

    val binding by viewBinding(FragmentBrideLioBinding::class.java)

    /**
     * The shutter click reads this and the CAMERA branch checks it, but this class never assigns
     * it. While it is null, each CAMERA state asks for the camera provider again and the shutter
     * does nothing.
     */
    @JvmField
    var imageCapture: ImageCapture? = null

    /**
     * This is registered as a field initializer because an activity result callback must be
     * registered before the fragment is started. A grant goes to CAMERA and a denial to
     * PERMISSION_ERROR, whose button leads to the rationale, where the user can ask again.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                viewModel.state.postValue(BrideLioViewModel.State.CAMERA)
            } else {
                viewModel.state.postValue(BrideLioViewModel.State.PERMISSION_ERROR)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, BrideLioFragment::class)

        // Tapping the top image hides the banner ad, but only when the hosting activity is
        // MainActivity; otherwise the safe cast makes this do nothing.
        binding.imageView.setOnClickListener { hideBanner() }

        binding.layoutReadingIntro.button.setOnClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding.layoutPermissionRationale.button.setOnClickListener {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding.layoutPermissionError.button.setOnClickListener {
            viewModel.state.postValue(BrideLioViewModel.State.PERMISSION_RATIONALE)
        }

        // The photo goes to ImageCaptureHandler on the main thread. Until imageCapture is set, the
        // safe call skips the capture.
        binding.includePalmCamera.imageView.setOnClickListener {
            imageCapture?.takePicture(
                ContextCompat.getMainExecutor(requireActivity()),
                ImageCaptureHandler(viewModel),
            )
        }

        // This is a retake: it returns to the camera state, and the existing imageCapture is
        // reused there instead of binding the camera again.
        binding.includePalmPreview.firstImage.setOnClickListener {
            viewModel.state.postValue(BrideLioViewModel.State.CAMERA)
        }

        // This starts labeling. The view model shows PROCESSING first and later posts RESULT,
        // PALM_ERROR or CAMERA_ERROR.
        binding.includePalmPreview.secondImage.setOnClickListener {
            viewModel.labelImage()
        }

        binding.layoutErrorDialog.primaryButton.setOnClickListener {
            viewModel.state.postValue(BrideLioViewModel.State.CAMERA)
        }

        // Leaving after a failed palm check uses the same navigation action as the camera error
        // dialog below.
        binding.layoutErrorDialog.secondaryButton.setOnClickListener {
            viewModel.navigateTo(R.id.action_forecast)
        }

        binding.layoutCameraError.button.setOnClickListener {
            viewModel.navigateTo(R.id.action_forecast)
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                // Reset every screen part before showing the one for the new state
                binding.contentLayout.show()
                binding.includePalmResult.root.hide()
                binding.layoutPermissionRationale.root.hide()
                binding.layoutPermissionError.root.hide()
                binding.layoutReadingIntro.root.hide()
                binding.layoutCameraError.root.hide()
                binding.layoutErrorDialog.root.hide()
                binding.dialogPalmProcessing.root.hide()
                binding.mainContent.show()
                binding.includePalmCamera.root.hide()
                binding.includePalmPreview.root.hide()
                binding.includePalmCamera.imageView.show()

                // Dialog-like states hide the whole contentLayout. Camera, preview and result hide
                // only mainContent and show their own part in its place.
                when (state) {
                    BrideLioViewModel.State.INTRO -> {
                        AnalyticsLogger.logEvent("palm_tutorial_screenview")
                        binding.layoutReadingIntro.root.show()
                    }
                    BrideLioViewModel.State.PERMISSION_RATIONALE -> {
                        AnalyticsLogger.logEvent("palm_camera_need_popup")
                        binding.contentLayout.hide()
                        binding.layoutPermissionRationale.root.show()
                    }
                    BrideLioViewModel.State.PERMISSION_ERROR -> {
                        binding.contentLayout.hide()
                        binding.layoutPermissionError.root.show()
                    }
                    BrideLioViewModel.State.CAMERA -> {
                        AnalyticsLogger.logEvent("palm_camera_screenview")
                        binding.mainContent.hide()
                        binding.includePalmCamera.root.show()
                        // The camera provider is requested only while no ImageCapture exists, so
                        // returning to CAMERA after a retake skips this.
                        if (imageCapture == null) {
                            val cameraProviderFuture =
                                ProcessCameraProvider.getInstance(requireContext())
                            // The listener runs on the main thread once the provider future
                            // completes. It is given both the future and this fragment.
                            cameraProviderFuture.addListener(
                                CameraProviderConsumer(cameraProviderFuture, this),
                                ContextCompat.getMainExecutor(requireActivity())
                            )
                        }
                    }
                    BrideLioViewModel.State.PREVIEW -> {
                        AnalyticsLogger.logEvent("palm_savephoto_screenview")
                        binding.mainContent.hide()
                        binding.includePalmPreview.root.show()
                    }
                    BrideLioViewModel.State.PROCESSING -> {
                        binding.contentLayout.hide()
                        binding.dialogPalmProcessing.root.show()
                    }
                    BrideLioViewModel.State.CAMERA_ERROR -> {
                        AnalyticsLogger.logEvent("palm_camera_error_popup")
                        binding.contentLayout.hide()
                        binding.layoutCameraError.root.show()
                    }
                    BrideLioViewModel.State.PALM_ERROR -> {
                        AnalyticsLogger.logEvent("palm_photo_error_popup")
                        binding.contentLayout.hide()
                        binding.layoutErrorDialog.root.show()
                    }
                    BrideLioViewModel.State.RESULT -> {
                        // The id lookup is asynchronous, so the result part appears when the id
                        // arrives, not when RESULT is first observed.
                        FirebaseInstallations.getInstance()
                            .id
                            .addOnSuccessListener { uuid ->
                                // An id that arrives after the view is gone is dropped; a view made
                                // again observes RESULT and asks for the id once more.
                                if (this@BrideLioFragment.view == null) return@addOnSuccessListener
                                // The installation id seeds the report, so it stays the same for this install
                                val seed = UUID.nameUUIDFromBytes(uuid.toByteArray()).mostSignificantBits
                                // The same seed gives the same sequence of draws. The report text
                                // takes its values first and the three rates follow, so changing
                                // the order of these calls changes what a given install sees.
                                val random = Random(seed)
                                // Posting the text here fills the result text view through the
                                // reportText observer below.
                                viewModel.reportText.postValue(viewModel.palmDescriptionHolder.getBrideLioReport(random))

                                binding.mainContent.hide()
                                binding.includePalmResult.root.show()

                                AnalyticsLogger.logEvent("palm_result_prev_screenview")

                                binding.includePalmResult.firstReport.apply {
                                    val rateString = DecimalFormat("#.#")
                                    val rate = random.nextDouble(3.0, 5.0)
                                    // The rate is drawn from [3.0, 5.0), so progress runs from 60
                                    // to 99. For example, 4.37 gives 100 * 4.37 / 5.0 = 87.4,
                                    // which truncates to 87.
                                    progressBar.progress = (100 * rate / 5.0).toInt()
                                    progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_purple)
                                    // The pattern "#.#" keeps at most one decimal and drops a
                                    // trailing zero. So 4.37 shows as "4.4" and 3.97 shows as "4".
                                    labelText.text = rateString.format(rate)
                                }

                                binding.includePalmResult.secondReport.apply {
                                    val rateString = DecimalFormat("#.#")
                                    val rate = random.nextDouble(3.0, 5.0)
                                    // The second and third bars follow the same scaling and only
                                    // change the colour and the value text.
                                    progressBar.progress = (100 * rate / 5.0).toInt()
                                    progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_yellow)
                                    valueText.setText(R.string.stat_money)
                                    labelText.text = rateString.format(rate)
                                }

                                binding.includePalmResult.thirdReport.apply {
                                    val rateString = DecimalFormat("#.#")
                                    val rate = random.nextDouble(3.0, 5.0)
                                    progressBar.progress = (100 * rate / 5.0).toInt()
                                    progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_blue)
                                    valueText.setText(R.string.stat_health__personal)
                                    labelText.text = rateString.format(rate)
                                }
                            }
                    }
                }
            }
        )

        // A null bitmap is still passed to the preview image. The result icon is updated only when
        // a real bitmap is present.
        viewModel.palmBitmap.observe(
            viewLifecycleOwner,
            Observer { bitmap ->
                Glide.with(binding.root)
                    .load(bitmap)
                    .into(binding.includePalmPreview.thirdImage)

                bitmap?.let {
                    Glide.with(binding.root)
                        .load(it)
                        .into(binding.includePalmResult.iconImage)
                }
            }
        )

        // This is filled from the RESULT branch. The initial null leaves the text view empty.
        viewModel.reportText.observe(
            viewLifecycleOwner,
            Observer { text ->
                binding.includePalmResult.textView.setText(text)
            }
        )
    }

    /** Hides the main screen's banner ad. */
    fun hideBanner() {
        (activity as? MainActivity)?.hideBannerAd()
    }
}
