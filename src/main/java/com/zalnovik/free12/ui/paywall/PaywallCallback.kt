/*
 * Contract for screens that react to paywall purchases, with shared helpers. The publisher sends
 * the chosen product as a fragment result under the key "product" and casts the callback to
 * Fragment, so implementers must be fragments. A process-wide identity map holds at most one
 * pending Runnable per callback instance.
 */
package com.zalnovik.free12.ui.paywall

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import java.util.IdentityHashMap

interface PaywallCallback {

    object ResultPublisher {

        @JvmStatic
        fun publishResult(callback: PaywallCallback, product: String) {
            (callback as Fragment).setFragmentResult("product", bundleOf("product" to product))
        }
    }

    object PendingRunnables {
        internal val pendingRunnables = IdentityHashMap<PaywallCallback, Runnable>()
    }

    fun onProductPurchased(product: String, purchased: Boolean)

    fun publishResult(product: String) = ResultPublisher.publishResult(this, product)
}
