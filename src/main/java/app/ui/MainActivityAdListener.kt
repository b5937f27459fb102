/*
 * Closing records the time and clears AdState's showing flag, while a shown or failed ad asks the
 * activity to load the next app-open ad.
 */
package app.ui

import ads.core.AdInfo
import ads.core.AdListener
import adstate.AdState
import com.zalnovik.free12.MainActivity

class MainActivityAdListener(private val activity: MainActivity) : AdListener {
    override fun onClosed() {
        AdState.lastClosedAt = org.threeten.bp.Instant.now()
        AdState.isShowing = false
    }
    override fun onAdShown(ad: AdInfo) {
        activity.loadAppOpenAd()
    }
    override fun onShowFailed(message: String?) {
        activity.loadAppOpenAd()
    }
}
