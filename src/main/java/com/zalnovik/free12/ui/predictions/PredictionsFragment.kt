/*
 * Sets up a screen of six prediction buttons and a featured card, and logs a screen view on every
 * resume. Each button gets its own PredictionsClickListener built from this fragment, the binding
 * and an index. The card root and its reading button each get a separate b_2 instance.
 */
package com.zalnovik.free12.ui.predictions

import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.applovin.impl.a.a.b_2
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentPredictionsBinding
import app.ui.PredictionsClickListener
import app.ui.logScreenView

class PredictionsFragment : Fragment(R.layout.fragment_predictions) {

    private val binding by viewBinding(FragmentPredictionsBinding::bind)

    /**
     * This runs each time the screen returns to the foreground, so both the screen-view call and
     * the named event are logged once per resume rather than once per creation.
     */
    override fun onResume() {
        super.onResume()
        logScreenView(this, PredictionsFragment::class)
        AnalyticsLogger.logEvent("predictions_screenview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Indices follow the order written here, not the button names: buttonFour gets 0,
            // buttonThree 1, buttonOne 2, buttonTwo 3, buttonFive 4 and buttonSix 5.
            buttonFour.setOnClickListener(PredictionsClickListener(this@PredictionsFragment, this, 0))
            buttonThree.setOnClickListener(PredictionsClickListener(this@PredictionsFragment, this, 1))
            buttonOne.setOnClickListener(PredictionsClickListener(this@PredictionsFragment, this, 2))
            buttonTwo.setOnClickListener(PredictionsClickListener(this@PredictionsFragment, this, 3))
            buttonFive.setOnClickListener(PredictionsClickListener(this@PredictionsFragment, this, 4))
            buttonSix.setOnClickListener(PredictionsClickListener(this@PredictionsFragment,this,5))
            listOf(
                brideLioCard.root,
                brideLioCard.btnReading,
            ).forEach {
                it.setOnClickListener(b_2(this@PredictionsFragment))
            }

        }
    }
}
