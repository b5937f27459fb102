/*
 * Fragment-result listener for a paywall callback. When the result bundle carries a product id, it
 * starts the purchase screen for that product with a PurchaseResultCallback. When it does not, it
 * drops any pending runnable stored for the callback.
 */
package com.zalnovik.free12.ui.paywall

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalnovik.free12.ui.paywall.PaywallCallback.PendingRunnables

class ProductResultListener(
    private val listener: PaywallCallback
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val product = result.getString("product")
        if (product != null) {
            // The listener must be a Fragment, or this cast throws.
            val fragment = listener as Fragment
            val activity: FragmentActivity = fragment.requireActivity()
            // The purchase of the product starts here; its outcome goes to the purchase callback.
            val callback = PurchaseResultCallback(listener, product)
            PaywallActivity.startPremiumScreen(activity, product, callback)
        } else {
            PendingRunnables.pendingRunnables.remove(listener)
        }
    }
}
