/*
 * Ad callbacks that record in the shared AdState whether an ad is on screen and when one last
 * closed.
 */
package app.ui

import ads.core.AdInfo
import ads.core.AdListener
import adstate.AdState

class AdStateListener : AdListener {
    override fun onClosed() {
        AdState.lastClosedAt = org.threeten.bp.Instant.now()
        AdState.isShowing = false
    }
    override fun onAdShown(ad: AdInfo) {
        AdState.isShowing = true
    }
}
