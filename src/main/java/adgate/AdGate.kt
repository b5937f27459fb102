/*
 * Checks shared ad state before an interstitial: AdState's showing flag and last close time, and
 * AdCounter's action count. Every call that returns true also resets the count to zero, so it uses
 * up those actions.
 */
package adgate

import adstate.AdState
import app.ui.AdCounter
import org.threeten.bp.Instant

/**
 * Decides whether a screen's loading pause may show an interstitial: no ad on screen, enough
 * counted actions (AdCounter) and enough time since the last ad closed (AdState).
 */
object AdGate {
    const val ACTIONS_PER_AD = 3
    const val MIN_SECONDS_BETWEEN_ADS = 30L

    @JvmStatic
    fun isAllowed(): Boolean {
        if (AdState.isShowing || AdCounter.count < ACTIONS_PER_AD) return false
        val closedAt = AdState.lastClosedAt
        // A null close time means no ad has closed yet, so only the count applies.
        if (closedAt != null && Instant.now().isBefore(closedAt.plusSeconds(MIN_SECONDS_BETWEEN_ADS))) return false
        AdCounter.count = 0
        return true
    }
}
