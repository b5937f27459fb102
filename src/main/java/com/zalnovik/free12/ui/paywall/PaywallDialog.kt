/*
 * Shows the paywall as a dialog with a transparent theme. It styles marked ranges of its text,
 * closes when the image is tapped, and lists four products in the paywall widget. Choosing a
 * product publishes its SKU through publishResult and then dismisses the dialog. The
 * onProductPurchased callback from PaywallCallback does nothing here.
 */
package com.zalnovik.free12.ui.paywall

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.views.mapSpans
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.DialogPaywallBinding

class PaywallDialog : DialogFragment(), PaywallCallback {

    companion object {
        const val INITIAL_STATE = 0
    }

    val binding: DialogPaywallBinding by lazy { DialogPaywallBinding.inflate(layoutInflater) }

    /**
     * Supplies the transparent style as the dialog's theme.
     */
    override fun getTheme(): Int = R.style.Base_AlertDialog_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each range that mapSpans reports gets both an orange-red color and bold type; start and
        // end are not used.
        binding.textView.text = binding.textView.text.mapSpans{start,end -> listOf(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.oldOrganeRed)), StyleSpan(Typeface.BOLD)
        )}

        binding.imageView.setOnClickListener { dismiss() }


        val paywallWidget = binding.paywallWidget

        val products = listOf("weekly_1_3.99" to getString(R.string.premium_weekly),
            "monthly_1_9.99" to getString(R.string.premium_monthly),
            "yearly_1_39.99" to getString(R.string.premium_yearly),
            "monthly_2_19.99" to getString(R.string.promo_monthly))

        paywallWidget.putPrices(products)
        paywallWidget.inflateLayout(requireContext(), R.layout.layout_paywall)
        // The SKU is published before dismiss, while the dialog is still attached.
        paywallWidget.setOnStartButtonClicked { sku ->
            publishResult(sku)
            dismiss()
        }

        // Widens the widget to match its parent once the layout is inflated.
        paywallWidget.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onProductPurchased(product: String, purchased: Boolean) {
    }
}
