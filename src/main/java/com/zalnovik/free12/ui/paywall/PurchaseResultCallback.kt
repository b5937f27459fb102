/*
 * Completes a purchase. A pending runnable registered for the listener runs only on success, the
 * entry is removed in either case so it cannot run later, and the listener is then told the
 * outcome.
 */
package com.zalnovik.free12.ui.paywall

import com.zalnovik.free12.ui.paywall.PaywallCallback.PendingRunnables

class PurchaseResultCallback(
    private val listener: PaywallCallback,
    private val productId: String
) : (Boolean) -> Unit {
    override fun invoke(isPurchased: Boolean) {
        if (isPurchased) {
            PendingRunnables.pendingRunnables[listener]?.run()
        }
        PendingRunnables.pendingRunnables.remove(listener)
        listener.onProductPurchased(productId, isPurchased)
    }
}
