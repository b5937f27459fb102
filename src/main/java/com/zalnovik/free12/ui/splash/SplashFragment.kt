/*
 * Runs the splash screen. It fades in four views in turn and, on each resume, logs a screen view,
 * waits, gives the host activity's app open ad a chance to show, then calls `prepareSplash`.
 * Counting from resume, `prepareSplash` runs after about four seconds plus up to four more of
 * polling for the ad.
 */
package com.zalnovik.free12.ui.splash

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.SplashViewModel
import app.ui.logScreenView

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    private val binding by viewBinding(FragmentSplashBinding::bind)
    override val viewModel by viewModel<SplashViewModel>()

    override fun onResume() {
        super.onResume()
        logScreenView(this, SplashFragment::class)
        AnalyticsLogger.logEvent("splash_screenview")

        // A new coroutine is launched on every resume, so resuming again starts another full
        // sequence and another `prepareSplash` call.
        lifecycleScope.launch {
            delay(4000)
            // If the host isn't a `MainActivity`, this is null, and the loop still takes four
            // seconds without showing an ad.
            val mainActivity = requireActivity() as? MainActivity
            // Give the app open ad up to four more seconds to become ready
            for (attempt in 0 until 4) {
                delay(1000)
                // The ad is shown at the first check that reports ready, for example after five
                // seconds in total, and polling stops there.
                if (mainActivity?.appOpenManager?.isReady() == true) {
                    mainActivity.showAppOpenAd()
                    break
                }
            }
            // Runs whether or not an ad was shown.
            viewModel.prepareSplash()
        }
    }

    /**
     * Each fade lasts 1.5 seconds: the background runs 0–1.5 s, the logo 1.5–3 s, and the loading
     * indicator and title together 3–4.5 s.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animate background image
        binding.backgroundImage.animate()
            .alpha(1f)
            .setDuration(1500)
            .start()

        // Animate logo image
        binding.appLogoImage.animate()
            .alpha(1f)
            .setDuration(1500)
            .setStartDelay(1500)
            .start()

        // Animate loading indicator
        binding.loadingIndicator.animate()
            .alpha(1f)
            .setDuration(1500)
            .setStartDelay(3000)
            .start()

        // Animate title text
        binding.appNameText.animate()
            .alpha(1f)
            .setDuration(1500)
            .setStartDelay(3000)
            .start()


    }
}
