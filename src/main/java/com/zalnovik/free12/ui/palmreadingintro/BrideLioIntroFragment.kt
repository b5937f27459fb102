/*
 * Shows the palm reading intro screen. It logs the screen view when the view is created and logs
 * an analytics event on every resume. It fills three benefit rows, each with a text and an image,
 * and hands navigation to the second intro part to the view model when the button is tapped. The
 * view model is resolved through Koin as an IntroViewModel but typed as BaseViewModel, so only the
 * base navigate call is used here.
 */
package com.zalnovik.free12.ui.palmreadingintro

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsLogger
import base.BaseViewModel
import base.ViewBindingFragment
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentBrideLioIntroBinding
import app.ui.intro.IntroViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.logScreenView

/**
 * Fragment for Palm Reading feature introduction
 *
 */
class BrideLioIntroFragment : ViewBindingFragment<FragmentBrideLioIntroBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Declared as BaseViewModel, so members specific to IntroViewModel are not reachable without a
     * cast.
     */
    override val viewModel: BaseViewModel by viewModel<IntroViewModel>()
    override val binding: FragmentBrideLioIntroBinding by lazy {
        FragmentBrideLioIntroBinding.inflate(layoutInflater)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, unlike logScreenView in onViewCreated, which
        // runs once per created view.
        AnalyticsLogger.logEvent("palm_preview_screenview")
    }


    /**
     * Fills the three benefit rows and wires the continue button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this, BrideLioIntroFragment::class)

        // Rows are filled in the order Four, Three, One, so Four gets benefit1 and image one, and
        // One gets benefit3 and image three; keep each text paired with the image on the same row.
        binding.palmIntroTopButtonFour.textView.setText(R.string.palm_reading_intro_benefit1)
        binding.palmIntroTopButtonThree.textView.setText(R.string.palm_reading_intro_benefit2)
        binding.palmIntroTopButtonOne.textView.setText(R.string.palm_reading_intro_benefit3)

        binding.palmIntroTopButtonFour.imageView.setImageResource(R.drawable.img_palm_reading_intro_image_one)
        binding.palmIntroTopButtonThree.imageView.setImageResource(R.drawable.img_palm_reading_inro_image_two)
        binding.palmIntroTopButtonOne.imageView.setImageResource(R.drawable.img_palm_reading_intro_image_three)

        binding.button.setOnClickListener {
            viewModel.navigate(R.id.action_brideLioIntroFragment_to_brideLioIntroPart2Fragment)
        }
    }
}
