/*
 * A single shared listener that makes a paywall's product buttons act as one radio group.
 */
package common

import android.widget.CompoundButton
import android.widget.RadioButton
import app.views.findChildViews
import com.zalnovik.free12.ui.paywall.PaywallWidget

/**
 * Shared by every product button: a checked button becomes its widget's selection and the other
 * buttons of that widget are unchecked.
 */
object RadioCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Unchecking the other buttons calls back here with false, and this early return stops
        // that from recursing.
        if (!isChecked) return
        var widget = button.parent
        // Climbs the view's ancestors until it reaches the enclosing PaywallWidget.
        while (widget !is PaywallWidget) widget = widget.parent
        // Each product button's tag must be a String holding its product.
        widget.currentSelected = button.tag as String
        widget.findChildViews { it is RadioButton && it !== button }.forEach { (it as RadioButton).isChecked = false }
    }
}
