/*
 * Lets the user pick two signs from a list and then opens the details screen with both ids. A list
 * tap fills whichever slot the current mode names, and then the mode moves to the first slot that
 * is still empty. Tapping either icon makes that slot the active one again. The mode observer
 * blinks the active icon by animating its alpha. When the mode is MODE_NONE, it stops both
 * animations and navigates away.
 */
package com.zalnovik.free12.ui.compatibility

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.logScreenView
import app.analytics.AnalyticsLogger
import app.views.navigateSafely
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.databinding.FragmentCompatibilityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import selection.SelectionViewModel
import signlist.SignAdapter

/**
 * Both animators are created in onViewCreated, which runs before onViewStateRestored, so the mode
 * observer can always use them. The observers are registered once for each view, not on every start.
 */
class CompatibilityFragment: Fragment(R.layout.fragment_compatibility) {

    val binding by viewBinding(FragmentCompatibilityBinding::bind)
    val viewModel by viewModel<SelectionViewModel>()
    private lateinit var sign1Animator: ObjectAnimator
    private lateinit var sign2Animator: ObjectAnimator

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The first slot's sign is shown in imageView and the second slot's sign in iconView.
        viewModel.firstSign.observe(viewLifecycleOwner) {
            binding.imageView.setImageResource(it.drawable)
        }
        viewModel.secondSign.observe(viewLifecycleOwner) {
            binding.iconView.setImageResource(it.drawable)
        }
        viewModel.mode.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                SignSelectionMode.MODE_FIRST -> {
                    // Cancelling an animator leaves alpha at whatever value it had reached, so the
                    // other icon is set back to fully visible.
                    binding.iconView.alpha = 1f
                    sign2Animator.cancel()
                    sign1Animator.start()
                }

                SignSelectionMode.MODE_SECOND -> {
                    binding.imageView.alpha = 1f
                    sign1Animator.cancel()
                    sign2Animator.start()
                }

                // Both signs chosen: stop blinking and open the result screen
                SignSelectionMode.MODE_NONE -> {
                    sign1Animator.cancel()
                    sign2Animator.cancel()
                    binding.imageView.alpha = 1f
                    binding.iconView.alpha = 1f
                    // The !! on both ids relies on MODE_NONE being set only by the list tap
                    // handler, and that handler sets it only after both signs are non-null.
                    findNavController().navigateSafely(
                        R.id.toDetails, bundleOf(
                            "sign1ID" to viewModel.firstSign.value!!.id,
                            "sign2ID" to viewModel.secondSign.value!!.id
                        )
                    )
                    // Cleared so that the observers, registered again when Back returns here, do
                    // not open the result once more.
                    viewModel.mode.value = null
                }
                // null is the cleared state after navigating away, so no icon blinks until a tap
                // sets a mode again.
                null -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning with Back logs the screen view again.
        logScreenView(this,CompatibilityFragment::class)
        AnalyticsLogger.logEvent("compatibility_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            // While the mode is null or MODE_NONE, a tap assigns no sign and only picks the mode
            // from the empty slots. For example, with the first sign set and MODE_SECOND active,
            // tapping a sign fills the second slot. Both slots are then non-null, so the mode
            // becomes MODE_NONE and the observer opens the details screen.
            adapter = SignAdapter {
                when (viewModel.mode.value) {
                    SignSelectionMode.MODE_FIRST -> viewModel.firstSign.value = it
                    SignSelectionMode.MODE_SECOND -> viewModel.secondSign.value = it
                    SignSelectionMode.MODE_NONE -> {}
                    null -> {}
                }
                // Move on to the next sign that still needs to be picked
                if(viewModel.firstSign.value == null) {
                    viewModel.mode.value = SignSelectionMode.MODE_FIRST
                } else if(viewModel.secondSign.value == null) {
                    viewModel.mode.value = SignSelectionMode.MODE_SECOND
                } else {
                    viewModel.mode.value =  SignSelectionMode.MODE_NONE
                }
            }.apply { submitList(HoroscopeSignItem.list) }
            layoutManager = LinearLayoutManager(context)
        }
        // Fades imageView from 1 to 0 and back every 500 ms, repeating until it is cancelled.
        sign1Animator = ObjectAnimator.ofFloat(binding.imageView, View.ALPHA, 1f, 0f).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        // Same blink for iconView, which marks the second slot.
        sign2Animator = ObjectAnimator.ofFloat(binding.iconView, View.ALPHA, 1f, 0f).apply {
            duration = 500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        // Reopening a filled slot means the next list tap replaces its sign. If the other slot is
        // already filled, that tap goes straight to MODE_NONE and navigates.
        binding.imageView.setOnClickListener {
            viewModel.mode.value = SignSelectionMode.MODE_FIRST
        }
        binding.iconView.setOnClickListener {
            viewModel.mode.value = SignSelectionMode.MODE_SECOND
        }
    }
}
