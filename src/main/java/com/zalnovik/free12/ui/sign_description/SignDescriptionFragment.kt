/*
 * Shows one horoscope sign's header and its trait cards, driven by two view model flows that are
 * collected in the view lifecycle scope. The uiState flow switches the screen between an idle
 * intro, a list of trait cards and the detail view of one trait. The sign flow separately fills
 * the name, icon, period and two rows of item labels. Tapping a card calls onTraitClicked. System
 * back and the toolbar home button call onTraitDetailsBackClicked only while a trait is shown.
 */
package com.zalnovik.free12.ui.sign_description

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.base.BackPressHandler
import app.ui.base.BaseFragment
import app.views.collectWhenStarted
import app.views.hide
import app.views.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.databinding.FragmentSignDescriptionBinding
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BackPressHandler so that, while a trait is shown, the back press can be consumed
 * here.
 */
class SignDescriptionFragment :
    BaseFragment(R.layout.fragment_sign_description),
    BackPressHandler {
    private val binding by viewBinding(FragmentSignDescriptionBinding::bind)
    override val viewModel: SignDescriptionViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        collectWhenStarted(
            viewModel.uiState.onEach { state ->
                when (state) {
                    is SignDescriptionViewModel.Idle -> {
                        // Idle clears both detail texts as well as hiding them, so no earlier
                        // trait text is left over.
                        binding.animationView.show()
                        binding.titleText.show()

                        binding.contentLayout.hide()
                        binding.secondaryText.hide()
                        binding.secondaryText.text = ""
                        binding.tertiaryText.hide()
                        binding.tertiaryText.text = ""
                    }

                    is SignDescriptionViewModel.SignSelected -> {
                        // The visibility changes that follow are animated as one transition of
                        // rootView.
                        TransitionManager.beginDelayedTransition(binding.rootView)

                        binding.animationView.hide()
                        binding.titleText.hide()

                        binding.contentLayout.show()
                        // Hiding the detail texts here brings the card list back after
                        // onTraitDetailsBackClicked.
                        binding.secondaryText.hide()
                        binding.secondaryText.text = ""
                        binding.tertiaryText.hide()
                        binding.tertiaryText.text = ""

                        // Cards are built only while contentLayout is empty. When the view returns
                        // from TraitSelected, the existing cards are kept instead of being added a
                        // second time.
                        if (binding.contentLayout.childCount == 0) {
                            val sign = state.sign
                            val name = possessiveName(sign)
                            // Each entry of the sign's traits string array becomes one card. Its
                            // index chooses the label in formatStyleLabel and is passed to
                            // onTraitClicked, so TraitSelected.traitIndex refers to the same
                            // array.
                            val strings = requireContext().resources.getStringArray(sign.traits)
                            strings.forEachIndexed { index, it ->
                                val view = layoutInflater.inflate(R.layout.include_mbti_card, null)
                                view.findViewById<TextView>(R.id.traitTitleText).text = formatStyleLabel(index, name)
                                view.findViewById<TextView>(R.id.traitValueText).text = it
                                view.setOnClickListener { viewModel.onTraitClicked(index) }
                                binding.contentLayout.addView(view)
                            }
                        }
                    }

                    is SignDescriptionViewModel.TraitSelected -> {
                        // The heading is rebuilt from the index, so it matches the title of the
                        // card that was tapped.
                        val name = formatStyleLabel(state.traitIndex, possessiveName(state.sign))
                        val strings = requireContext().resources.getStringArray(state.sign.traits)
                        // traitIndex must lie inside the traits array, or this lookup throws.
                        val value = strings[state.traitIndex]

                        TransitionManager.beginDelayedTransition(binding.rootView)

                        binding.animationView.hide()
                        binding.titleText.hide()

                        binding.contentLayout.hide()
                        binding.secondaryText.show()
                        binding.secondaryText.text = name
                        binding.tertiaryText.show()
                        binding.tertiaryText.text = value
                    }
                }
            },
            viewLifecycleOwner.lifecycleScope,
        )

        collectWhenStarted(
            viewModel.sign.onEach { item ->
                if (item != null) {
                    // name and period are string resource IDs, so setText resolves them.
                    binding.mainText.setText(item.name)
                    binding.valueIcon.setImageResource(item.drawable)
                    binding.subheaderText.setText(item.period)

                    val items =
                        requireContext()
                            .resources
                            .getStringArray(item.items)
                            .toList()
                    // Both rows are cleared before they are filled, so a new emission replaces the
                    // labels instead of adding to them.
                    binding.textLayout.removeAllViews()
                    binding.footerLayout.removeAllViews()

                    // First row: first 3 items
                    for (it in items.take(3)) {
                        // The view is inflated against textLayout for its layout params but is not
                        // attached, and it is added explicitly below.
                        val tv =
                            LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_sign_desc, binding.textLayout, false) as TextView
                        tv.text = it
                        binding.textLayout.addView(tv)
                    }

                    // Second row: remaining items
                    for (it in items.drop(3)) {
                        val tv =
                            LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_sign_desc, binding.textLayout, false) as TextView
                        tv.text = it
                        binding.footerLayout.addView(tv)
                    }
                }
            },
            viewLifecycleOwner.lifecycleScope,
        )
    }

    /**
     * The when has no else branch, so every HoroscopeSignItem value must be listed. Names in the
     * first group get only an apostrophe, as in "Aries'". All others get "'s", as in "Leo's".
     */
    private fun possessiveName(sign: HoroscopeSignItem): String =
        when (sign) {
            HoroscopeSignItem.Aries,
            HoroscopeSignItem.Taurus,
            HoroscopeSignItem.Sagittarius,
            HoroscopeSignItem.Aquarius,
            HoroscopeSignItem.Pisces,
            -> getString(sign.name) + "'"

            HoroscopeSignItem.Gemini,
            HoroscopeSignItem.Cancer,
            HoroscopeSignItem.Leo,
            HoroscopeSignItem.Libra,
            HoroscopeSignItem.Scorpio,
            HoroscopeSignItem.Virgo,
            HoroscopeSignItem.Capricorn,
            HoroscopeSignItem.None,
            -> getString(sign.name) + "'s"
        }

    /**
     * Indices 0, 1 and 2 choose the personality, love and friendship formats. Every other index,
     * for example 3, falls through to the work style format.
     */
    private fun formatStyleLabel(
        index: Int,
        name: String,
    ): String =
        when (index) {
            0 -> getString(R.string.personality_traits_format, name)

            1 -> getString(R.string.love_style_format, name)

            2 -> getString(R.string.friendship_style_format, name)

            else -> getString(R.string.work_style_format, name)
        }

    /**
     * Returns true, and steps back to the card list, only in TraitSelected. In any other state it
     * returns false and leaves the press unhandled here.
     */
    override fun onBackPressed(): Boolean =
        when (viewModel.uiState.value) {
            is SignDescriptionViewModel.TraitSelected -> {
                viewModel.onTraitDetailsBackClicked()
                true
            }
            else -> false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not be called for the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Follows the same rule as onBackPressed: home is consumed only while a trait detail is
        // shown.
        if (item.itemId == android.R.id.home) {
            when (viewModel.uiState.value) {
                is SignDescriptionViewModel.TraitSelected -> {
                    viewModel.onTraitDetailsBackClicked()
                    return true
                }
                else -> return false
            }
        }
        return false
    }
}
