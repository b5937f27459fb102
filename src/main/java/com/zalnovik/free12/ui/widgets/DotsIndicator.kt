/*
 * Draws one small dot per ViewPager2 page in a horizontal row and marks the current page's dot as
 * selected. The dot's look comes from the selector drawable's selected state.
 */
package com.zalnovik.free12.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

import com.zalnovik.free12.R

import app.views.dpToPx

class DotsIndicator(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    init {
        orientation = HORIZONTAL
    }

    fun setupWithViewPager(pager: ViewPager2) {
        // Populate indicator with Views count equal to number of pages in ViewPager
        repeat(pager.adapter?.itemCount ?: 0) {
            val view = View(context)
            view.setBackgroundResource(R.drawable.carouselindicator_state_selector)
            addView(view)
            (view.layoutParams as LayoutParams).apply {
                width = view.context.dpToPx(8f).toInt()
                height = view.context.dpToPx(8f).toInt()
                marginStart = view.context.dpToPx(4f).toInt()
                marginEnd = view.context.dpToPx(4f).toInt()
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Update indicator when a new page is selected
                children.forEach {
                    it.isSelected = false
                    it.layoutParams.width = context.dpToPx(8f).toInt()
                }
                // Positions index dots directly, so the page count must not grow past the number
                // of dots added at setup.
                getChildAt(position).isSelected = true
                getChildAt(position).requestLayout()
            }
        })
    }
}
