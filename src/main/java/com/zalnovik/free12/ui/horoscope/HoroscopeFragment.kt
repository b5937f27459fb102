/*
 * Renders a horoscope screen from HoroscopeViewModel state and sends the user's taps back to it.
 * onViewCreated collects four view-model flows (content, sign, period and tab type) in the view
 * lifecycle scope, and each flow updates its own set of views. The click listeners only call
 * changePeriodType or changeType, so the highlighting and content change only when the matching
 * flow emits. Loaded content fills in the description and four animated rating bars, and it also
 * logs a content-view event to the Facebook SDK.
 */
package com.zalnovik.free12.ui.horoscope

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.ui.base.BaseFragment
import app.views.collectWhenStarted
import app.views.hide
import app.views.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentHoroscopeBinding
import com.zalnovik.free12.ui.horoscope.HoroscopeTab.HoroscopeTabCareer
import com.zalnovik.free12.ui.horoscope.HoroscopeTab.HoroscopeTabGeneral
import com.zalnovik.free12.ui.horoscope.HoroscopeTab.HoroscopeTabLove
import com.zalnovik.free12.ui.horoscope.HoroscopeTab.HoroscopeTabMoney
import com.zalnovik.free12.ui.horoscope.HoroscopeTab.HoroscopeTabWellness
import com.zalnovik.free12.ui.horoscope.HoroscopePeriodType.DailyTodayType
import com.zalnovik.free12.ui.horoscope.HoroscopePeriodType.DailyTomorrowType
import com.zalnovik.free12.ui.horoscope.HoroscopePeriodType.MonthlyType
import com.zalnovik.free12.ui.horoscope.HoroscopePeriodType.WeeklyType
import com.facebook.appevents.AppEventsLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HoroscopeFragment : BaseFragment(R.layout.fragment_horoscope) {

    private val binding by viewBinding(FragmentHoroscopeBinding::bind)

    override val viewModel: HoroscopeViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // This same event name is logged on every resume, whichever period or tab is selected.
        AnalyticsLogger.logEvent("horoscope_daily_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used only to deselect all five tab buttons before the typeFlow collector selects one, so
        // the order of the list does not matter.
        val imageButtons = listOf(
            binding.secondImageButton,
            binding.fifthImageButton,
            binding.fourthImageButton,
            binding.firstImageButton,
            binding.thirdImageButton,
        )
        // Loading shows the animation and info text and hides the title. Loaded reverses this and
        // fills in the data.
        viewModel.contentFlow.collectWhenStarted(viewLifecycleOwner.lifecycleScope) { state ->
            when(state) {
                is HoroscopeViewModel.ContentState.LoadingState -> {
                    binding.animationView.show()
                    binding.firstInfoTextView.show()
                    binding.titleTextView.hide()
                    // Cleared so that an earlier horoscope's description does not briefly reappear
                    // when the title is shown after loading.
                    binding.titleTextView.text = ""
                }
                is HoroscopeViewModel.ContentState.LoadedState -> {
                    binding.animationView.hide()
                    binding.firstInfoTextView.hide()
                    binding.titleTextView.show()

                    val horoscope = state.horoscope
                    binding.titleTextView.text = horoscope.description

                    // Each rating is multiplied by 20 and used both as the bar's target progress
                    // and as its text, so a rating of 4 gives progress 80 and the label "80".
                    val successProgress = horoscope.successRatingHoroscope * 20
                    // Given a single value, ofInt animates the progress property from the bar's
                    // current progress to the target over 500 ms, so a reload slides the bar
                    // instead of jumping it.
                    ObjectAnimator.ofInt(binding.thirdProgressBar, "progress", successProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.thirdBodyTextView.text = successProgress.toString()

                    // Hustle goes to the first bar, while success above went to the third. The bar
                    // names do not follow the order in which the ratings are computed.
                    val hustleProgress = horoscope.hustleRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.firstProgressBar, "progress", hustleProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.firstBodyTextView.text = hustleProgress.toString()

                    val vibeProgress = horoscope.vibeRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.fourthProgressBar, "progress", vibeProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.fourthBodyTextView.text = vibeProgress.toString()

                    val sexProgress = horoscope.sexRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.secondProgressBar, "progress", sexProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.secondBodyTextView.text = sexProgress.toString()

                    // The period is read when the content arrives, since the state does not carry
                    // it. Today and tomorrow get their own content type, and weekly and monthly
                    // both log horoscope_other.
                    val value = viewModel.periodFlow.value
                    // A new logger is created for each LoadedState emission, and each emission
                    // sends one content-view event.
                    AppEventsLogger.newLogger(requireActivity()).logEvent(
                        "fb_mobile_content_view",
                        when(value) {
                            DailyTodayType -> bundleOf("fb_content_type" to "horoscope_today")
                            DailyTomorrowType -> bundleOf("fb_content_type" to "horoscope_tomorrow")
                            else -> bundleOf("fb_content_type" to "horoscope_other")
                        }
                    )
                }
            }
        }
        viewModel.signFlow.collectWhenStarted(viewLifecycleOwner.lifecycleScope) {
            // A null sign leaves the image and label as they were.
            if (it != null) {
                binding.imageView.setImageResource(it.drawable)
                binding.labelTextView.setText(it.period)
                // Fades the views in from transparent to opaque over one second. fillAfter keeps
                // them fully opaque after the animation ends.
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 1000
                alphaAnimation.fillAfter = true
                // Visibility is turned on only when the fade starts, so the views do not flash at
                // full opacity before it.
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.imageView.visibility = View.VISIBLE
                        binding.labelTextView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                // The same animation instance runs on both views, so they share its timing and its
                // listener.
                binding.imageView.startAnimation(alphaAnimation)
                binding.labelTextView.startAnimation(alphaAnimation)
            }
        }
        viewModel.periodFlow.collectWhenStarted(viewLifecycleOwner.lifecycleScope) {
            // Every child of linearLayout is deselected first, so after each emission only the
            // current period's label stays selected.
            binding.linearLayout.children.forEach { it.isSelected = false }
            // secondGroup is hidden for every period. Both daily types show firstGroup, weekly
            // shows fifthGroup and monthly shows thirdGroup.
            when (it) {
                DailyTodayType -> {
                    binding.thirdInfoTextView.isSelected = true
                    binding.secondGroup.hide()
                    binding.firstGroup.show()
                }
                DailyTomorrowType -> {
                    binding.fourthInfoTextView.isSelected = true
                    binding.secondGroup.hide()
                    binding.firstGroup.show()
                }
                WeeklyType -> {
                    binding.fifthInfoTextView.isSelected = true
                    binding.secondGroup.hide()
                    binding.fifthGroup.show()
                }
                MonthlyType -> {
                    binding.secondInfoTextView.isSelected = true
                    binding.secondGroup.hide()
                    binding.thirdGroup.show()
                }
            }
        }
        viewModel.typeFlow.collectWhenStarted(viewLifecycleOwner.lifecycleScope) {
            // Uses the same clear-then-select pattern as the period labels, applied to the tab
            // buttons.
            imageButtons.forEach { it.isSelected = false }
            when (it) {
                HoroscopeTabGeneral -> {
                    binding.secondImageButton.isSelected = true
                }
                HoroscopeTabLove -> {
                    binding.fourthImageButton.isSelected = true
                }
                HoroscopeTabMoney -> {
                    binding.fifthImageButton.isSelected = true
                }
                HoroscopeTabCareer -> {
                    binding.firstImageButton.isSelected = true
                }
                HoroscopeTabWellness -> {
                    binding.thirdImageButton.isSelected = true
                }
            }
            // The subtitle shows the tab's localized label from its string resource.
            binding.subtitleTextView.text = requireContext().getString(it.labelRes)
        }
        // A period label tap only asks the view model for the change. The highlighting and group
        // visibility follow from the periodFlow collector.
        binding.thirdInfoTextView.setOnClickListener {
            viewModel.changePeriodType(DailyTodayType)
        }
        binding.fourthInfoTextView.setOnClickListener {
            viewModel.changePeriodType(DailyTomorrowType)
        }
        binding.fifthInfoTextView.setOnClickListener {
            viewModel.changePeriodType(WeeklyType)
        }
        binding.secondInfoTextView.setOnClickListener {
            viewModel.changePeriodType(MonthlyType)
        }
        // A tab button tap likewise goes through changeType. The typeFlow collector then updates
        // the selection and the subtitle.
        binding.secondImageButton.setOnClickListener {
            viewModel.changeType(HoroscopeTabGeneral)
        }
        binding.fourthImageButton.setOnClickListener {
            viewModel.changeType(HoroscopeTabLove)
        }
        binding.fifthImageButton.setOnClickListener {
            viewModel.changeType(HoroscopeTabMoney)
        }
        binding.firstImageButton.setOnClickListener {
            viewModel.changeType(HoroscopeTabCareer)
        }
        binding.thirdImageButton.setOnClickListener {
            viewModel.changeType(HoroscopeTabWellness)
        }

    }
}
