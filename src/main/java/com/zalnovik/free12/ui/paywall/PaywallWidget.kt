/*
 * Frame layout that shows plan radio buttons with prices and a start button. Callers put prices
 * first and then inflate a layout into it. Inflation wires every RadioButton to the shared
 * RadioCheckListener, labels each button with the price keyed by its tag, and checks the first
 * plan view found. The selected product id is held in currentSelected, and onStartButtonClicked
 * receives a product id.
 */
package com.zalnovik.free12.ui.paywall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zalnovik.free12.R
import common.RadioCheckListener
import app.views.findChildViews
import app.views.findFirstChildView

class PaywallWidget(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private object RadioButtonFilter : (View) -> Boolean {
        override fun invoke(view: View): Boolean {
            return view is RadioButton
        }
    }

    private val prices = mutableMapOf<String, String>()
    /**
     * Tag substrings that mark a view as a plan option.
     */
    private val planTypes = listOf("weekly", "monthly", "yearly")
    var onStartButtonClicked: ((String) -> Unit)? = null
    /**
     * Product id of the checked button, set by RadioCheckListener.
     */
    lateinit var currentSelected: String
    private val radioButtons = mutableListOf<RadioButton>()


    fun putPrices(prices: List<Pair<String, String>>) {
        this.prices.putAll(prices)
    }

    fun inflateLayout(context: Context, @LayoutRes layoutRes: Int) {
        LayoutInflater.from(context).inflate(layoutRes, this)
        val perWordText: TextView = findViewById(R.id.buttonDetailsTextView)

        // Finds the first child whose String tag contains weekly, monthly or yearly; for example,
        // a tag of monthly_1_9.99 matches.
        val firstPlanView = findFirstChildView {
            it.tag != null && it.tag is String && planTypes.map { planType ->
                (it.tag as String).contains(planType)
            }.contains(true)
        }
        val radioButtons = findChildViews(RadioButtonFilter)
        this.radioButtons.addAll(radioButtons as List<RadioButton>)

        // All radio buttons share the single RadioCheckListener object. Each shows the price of its product.
        radioButtons.forEach {
            it.setOnCheckedChangeListener(RadioCheckListener)
            // Buttons whose tag has no price entry keep the text from the layout.
            prices[it.tag]?.let { price -> it.text = price }
        }
        findViewById<View>(R.id.startButton).setOnClickListener(
            com.applovin.impl.a.a.b.a.d(
                this
            )
        )
        (firstPlanView as? RadioButton)?.isChecked = true
    }
}

/**
 * Equivalent to assigning onStartButtonClicked directly.
 */
fun PaywallWidget.setOnStartButtonClicked(listener: (String) -> Unit) {
    onStartButtonClicked = listener
}
