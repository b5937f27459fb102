/*
 * Shows a crush text held by CrushViewModel and asks the model for another one when the next
 * button is tapped, logging a screen view on each resume. The text reaches the screen only through
 * the crushText observer, so a tap changes model state and the observer then redraws the label.
 */
package com.zalnovik.free12.ui.crush

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.applovin.impl.a.a.b.a.d
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentCrushBinding
import crush.CrushViewModel
import app.ui.logScreenView
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrushFragment : BaseFragment(R.layout.fragment_crush) {

    override val viewModel: CrushViewModel by viewModel()

    val binding by viewBinding(FragmentCrushBinding::bind)

    /**
     * This runs on every resume, so coming back from another screen or from the background logs
     * both the screen view and the event again.
     */
    override fun onResume() {
        super.onResume()
        logScreenView(CrushFragment::class)
        AnalyticsLogger.logEvent("secretcrush_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener { findNavController().navigateUp() }

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment itself survives.
        viewModel.crushText.observe(viewLifecycleOwner) { binding.textView.text = it }

        view.findViewById<View>(R.id.nextCrush).setOnClickListener {
            viewModel.nextCrush()
        }
        binding.label.setOnClickListener(d(this))
    }
}
