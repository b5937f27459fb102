package com.zalnovik.free12

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The card of the day's preview text (fragment_card_of_day).
 */
class GradientTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
