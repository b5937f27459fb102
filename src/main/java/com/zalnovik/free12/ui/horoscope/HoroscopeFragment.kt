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
import com.zalnovik.free12.ui.horoscope.PeriodType.DailyTodayType
import com.zalnovik.free12.ui.horoscope.PeriodType.DailyTomorrowType
import com.zalnovik.free12.ui.horoscope.PeriodType.MonthlyType
import com.zalnovik.free12.ui.horoscope.PeriodType.WeeklyType
import com.facebook.appevents.AppEventsLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HoroscopeFragment : BaseFragment<HoroscopeViewModel>(R.layout.fragment_horoscope) {

    private val binding by viewBinding(FragmentHoroscopeBinding::bind)

    override val viewModel: HoroscopeViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // This event name is logged on every resume, whichever tab or period is selected.
        AnalyticsLogger.logEvent("horoscope_daily_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the buttons the tab collector clears before marking the current one, so a new
        // type button must be added here too.
        val imageButtons = listOf(
            binding.dailyType,
            binding.moneyType,
            binding.loveType,
            binding.careerType,
            binding.healthType,
        )
        viewModel.contentFlow.collectWhenStarted(lifecycleScope) { state ->
            when(state) {
                is HoroscopeViewModel.LoadingState -> {
                    binding.loadingAnimation.show()
                    binding.loadingText.show()
                    binding.horoscopeDescription.hide()
                    // Clearing the text keeps the previous horoscope from flashing when the
                    // description is shown again on the next load.
                    binding.horoscopeDescription.text = ""
                }
                is HoroscopeViewModel.LoadedState -> {
                    binding.loadingAnimation.hide()
                    binding.loadingText.hide()
                    binding.horoscopeDescription.show()

                    val horoscope = state.horoscope
                    binding.horoscopeDescription.text = horoscope.description

                    // Ratings are scaled by 20 before being used as progress, so a rating of 3
                    // animates the bar to 60. The label shows the same scaled number, not the raw
                    // rating.
                    val successProgress = horoscope.successRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.thirdProgressBar, "progress", successProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.fifthTextView.text = successProgress.toString()

                    val hustleProgress = horoscope.hustleRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.progressBar, "progress", hustleProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.firstTextView.text = hustleProgress.toString()

                    val vibeProgress = horoscope.vibeRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.fourthProgressBar, "progress", vibeProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.eighthTextView.text = vibeProgress.toString()

                    val sexProgress = horoscope.sexRatingHoroscope * 20
                    ObjectAnimator.ofInt(binding.secondProgressBar, "progress", sexProgress).apply {
                        duration = 500
                        start()
                    }
                    binding.fourthTextView.text = sexProgress.toString()

                    // The period is read at the moment content arrives, so the event is tagged
                    // with whatever period is selected then. Weekly and monthly both fall into the
                    // "other" bucket below.
                    val value = viewModel.periodFlow.value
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
        viewModel.signFlow.collectWhenStarted(lifecycleScope) {
            // A null sign leaves the previous image and label on screen unchanged.
            if (it != null) {
                binding.imageView.setImageResource(it.drawable)
                binding.labelTextView.text = it.period
                // One animation instance drives both views. The listener makes them visible as it
                // starts, and fillAfter keeps them at full opacity after it ends.
                val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 1000
                alphaAnimation.fillAfter = true
                alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                        binding.imageView.visibility = View.VISIBLE
                        binding.labelTextView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
                binding.imageView.startAnimation(alphaAnimation)
                binding.labelTextView.startAnimation(alphaAnimation)
            }
        }
        viewModel.periodFlow.collectWhenStarted(lifecycleScope) {
            // Every child of periods is deselected first, so only the chip for the current period
            // stays selected.
            binding.periods.children.forEach { it.isSelected = false }
            when (it) {
                DailyTodayType -> {
                    binding.sixthTextView.isSelected = true
                    // fullGroup is hidden before the period's own group is shown.
                    binding.fullGroup.hide()
                    binding.dailyGroup.show()
                }
                DailyTomorrowType -> {
                    binding.seventhTextView.isSelected = true
                    binding.fullGroup.hide()
                    binding.dailyGroup.show()
                }
                WeeklyType -> {
                    binding.ninthTextView.isSelected = true
                    binding.fullGroup.hide()
                    binding.weekGroup.show()
                }
                MonthlyType -> {
                    binding.thirdTextView.isSelected = true
                    binding.fullGroup.hide()
                    binding.monthGroup.show()
                }
            }
        }
        viewModel.typeFlow.collectWhenStarted(lifecycleScope) {
            // All type buttons are deselected first, so exactly one reflects the current tab.
            imageButtons.forEach { it.isSelected = false }
            when (it) {
                HoroscopeTabGeneral -> {
                    binding.dailyType.isSelected = true
                }
                HoroscopeTabLove -> {
                    binding.loveType.isSelected = true
                }
                HoroscopeTabMoney -> {
                    binding.moneyType.isSelected = true
                }
                HoroscopeTabCareer -> {
                    binding.careerType.isSelected = true
                }
                HoroscopeTabWellness -> {
                    binding.healthType.isSelected = true
                }
            }
            // The title comes from the tab's own string resource, so it always matches the
            // selected tab.
            binding.horoscopeTypeTitle.text = requireContext().getString(it.labelRes)
        }
        binding.sixthTextView.setOnClickListener {
            viewModel.changePeriodType(DailyTodayType)
        }
        binding.seventhTextView.setOnClickListener {
            viewModel.changePeriodType(DailyTomorrowType)
        }
        binding.ninthTextView.setOnClickListener {
            viewModel.changePeriodType(WeeklyType)
        }
        binding.thirdTextView.setOnClickListener {
            viewModel.changePeriodType(MonthlyType)
        }
        binding.dailyType.setOnClickListener {
            viewModel.changeType(HoroscopeTabGeneral)
        }
        binding.loveType.setOnClickListener {
            viewModel.changeType(HoroscopeTabLove)
        }
        binding.moneyType.setOnClickListener {
            viewModel.changeType(HoroscopeTabMoney)
        }
        binding.careerType.setOnClickListener {
            viewModel.changeType(HoroscopeTabCareer)
        }
        binding.healthType.setOnClickListener {
            viewModel.changeType(HoroscopeTabWellness)
        }

    }
}
