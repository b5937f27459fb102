// Billing stand-in: the premium screen that buys a product; it answers "not purchased" unless a test sets purchaseAnswer.
package com.zalnovik.free12.ui.paywall

import androidx.fragment.app.FragmentActivity

object PaywallActivity {

    /** The store's answer to every purchase. Only a test's own call sets it to true. */
    @JvmStatic
    var purchaseAnswer = false

    /** Runs the purchase of [product] and hands its outcome to [callback]. */
    @JvmStatic
    fun startPremiumScreen(activity: FragmentActivity, product: String, callback: (Boolean) -> Unit) {
        callback(purchaseAnswer)
    }
}
