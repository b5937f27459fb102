/*
 * Builds the daily horoscope dashboard by asking DailyDashboardViewModel to load data for the
 * current context and then drawing three flows into the binding. The flows are the chosen sign,
 * the card of the day and the daily ratings with their description. If no sign has been chosen,
 * the screen forwards to sign selection instead of drawing the sign card. Every drawn update fades
 * in, and the four rating bars animate to their new values. Taps on five views go to
 * DashboardClickListener, which gets this fragment, the binding and a distinct index.
 */
package com.zalnovik.free12.ui.daily_dashboard

import app.analytics.AnalyticsLogger
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.databinding.FragmentDailyDashboardBinding
import app.dashboard.DailyDashboardViewModel
import dashboard.DashboardClickListener
import app.ui.AnimationPresets.DIM
import app.ui.AnimationPresets.FADE_IN
import app.ui.logScreenView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.views.collectWhenStarted
import app.views.getString as localizedName
import app.views.show

class DailyDashboard : Fragment(R.layout.fragment_daily_dashboard) {
    val viewModel: DailyDashboardViewModel by viewModel()

    private val binding by viewBinding(FragmentDailyDashboardBinding::bind)

    override fun onResume() {
        super.onResume()
        logScreenView(DailyDashboard::class)
        AnalyticsLogger.logEvent("main_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Loading starts before any collector below is launched, so the collectors see only what
        // the flows hold or emit once the view reaches started or resumed.
        viewModel.loadDashboard(context)


        // The index is the only argument that differs between these five listeners, so a new view
        // needs its own number that is not already in 0 to 4.
        binding.zodiacDescriptionCard.root.setOnClickListener(DashboardClickListener(this, binding, 0))
        binding.cameraButton.setOnClickListener(DashboardClickListener(this, binding, 1))
        binding.nextButton.setOnClickListener(DashboardClickListener(this, binding, 2))
        binding.scanButton.setOnClickListener(DashboardClickListener(this, binding, 3))
        binding.layoutCard.setOnClickListener(DashboardClickListener(this, binding, 4))

        listOf(binding.topCard.root, binding.topCard.btnReading).forEach {
            it.setOnClickListener(com.applovin.impl.a.a.b_2(this))
        }

       // launchWhenResumed suspends collection while the view is paused, so the navigation below
       // can only run while the screen is in front.
       viewLifecycleOwner.lifecycleScope.launchWhenResumed {
           viewModel.signItemFlow.collect { signItem ->

               when(signItem) {
                   // None stands for no chosen sign, so nothing on the sign card is drawn in this
                   // branch.
                   HoroscopeSignItem.None -> {
                       // navigate to the SelectHoroscopeSignFragment
                       findNavController().navigate(R.id.action_dailyDashboard_to_selectHoroscopeSignFragment)
                   }
                   else -> {
                       // The sign name goes through the aliased getString helper, while period is
                       // passed straight to setText as a resource.
                       val signNameString = localizedName(signItem.name)
                       binding.zodiacDescriptionCard.firstLabel.text = signNameString
                       binding.zodiacDescriptionCard.signImage.setImageResource(signItem.drawable)
                       binding.zodiacDescriptionCard.secondLabel.setText(signItem.period)

                       // alpha animation of the view
                       val alphaAnim = AlphaAnimation(0.0f, 1.0f)


                       // Duration in milliseconds
                       alphaAnim.duration = 1000

                       // The three views are shown only when the fade starts, so they fade in from
                       // fully transparent instead of flashing at full opacity first.
                       alphaAnim.setAnimationListener(object : Animation.AnimationListener {
                           override fun onAnimationStart(animation: Animation?) {
                               binding.zodiacDescriptionCard.signImage.show()
                               binding.zodiacDescriptionCard.firstLabel.show()
                               binding.zodiacDescriptionCard.secondLabel.show()
                           }

                           override fun onAnimationEnd(animation: Animation?) {
                           }

                           override fun onAnimationRepeat(animation: Animation?) {
                           }
                       })


                       // One AlphaAnimation instance is started on all three views, so its start
                       // listener can run more than once and repeat the show calls.
                       binding.zodiacDescriptionCard.firstLabel.startAnimation(alphaAnim)
                       binding.zodiacDescriptionCard.signImage.startAnimation(alphaAnim)
                       binding.zodiacDescriptionCard.secondLabel.startAnimation(alphaAnim)


                   }
               }


           }
       }

            // A null card is skipped, so the previous image and name stay on screen.
            viewModel.cardOfTheDayFlow.onEach {

                it?.let {  card ->
                    binding.tvHoroscopeDate.text = localizedName(card.name)
                    binding.tvHoroscopeDate.startAnimation(FADE_IN)

                    binding.img.setImageResource(card.image)
                    binding.img.startAnimation(FADE_IN)
                }

            }.collectWhenStarted(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.dailyDashboardFlow.collect { data ->
                binding.messageTv.paint.shader = LinearGradient(0f, 0f, 0f, binding.messageTv.height.toFloat(), intArrayOf(Color.WHITE, Color.TRANSPARENT), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)

                binding.messageTv.text = data.horoscopeDescription

                binding.messageTv.startAnimation(DIM)

                // scores:
                binding.zodiacDescriptionCard.sixthTextView.apply {
                    // Each rating is multiplied by 20, so a rating of 4 is shown as 80 and also
                    // becomes the progress target.
                    val successScore = data.successRatingHoroscope * 20
                    // ObjectAnimator drives the bar's progress property from its current value to
                    // the target over 500 milliseconds.
                    ObjectAnimator.ofInt(binding.zodiacDescriptionCard.thirdProgressBar,"progress", successScore).setDuration(500L).start()
                    text = successScore.toString()
                    startAnimation(FADE_IN)
                    binding.zodiacDescriptionCard.fifthTextView.startAnimation(FADE_IN)
                }

                binding.zodiacDescriptionCard.secondTextView.apply {
                    val hustleScore = data.hustleRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.zodiacDescriptionCard.progressBar,"progress", hustleScore).setDuration(500L).start()
                    text = hustleScore.toString()
                    startAnimation(FADE_IN)
                    binding.zodiacDescriptionCard.firstTextView.startAnimation(FADE_IN)
                }
                // The view names do not follow one pattern: vibe pairs fourthProgressBar with
                // seventhTextView, and sex pairs secondProgressBar with fourthTextView.
                binding.zodiacDescriptionCard.seventhTextView.apply {
                    val vibeScore = data.vibeRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.zodiacDescriptionCard.fourthProgressBar, "progress", vibeScore).setDuration(500L).start()
                    text = vibeScore.toString()
                    startAnimation(FADE_IN)
                    binding.zodiacDescriptionCard.thirdLabel.startAnimation(FADE_IN)

                }
                binding.zodiacDescriptionCard.fourthTextView.apply {
                    val sexScore = data.sexRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.zodiacDescriptionCard.secondProgressBar,"progress", sexScore).setDuration(500L).start()
                    text = sexScore.toString()
                    startAnimation(FADE_IN)
                    binding.zodiacDescriptionCard.thirdTextView.startAnimation(FADE_IN)

                }
            }

        }

    }

}
