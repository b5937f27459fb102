/*
 * Process-wide ad state that AdGate reads to refuse overlapping or too frequent ads.
 */
package adstate

import org.threeten.bp.Instant

/**
 * Whether a full-screen ad is on screen, and when the last one closed (set by the ad listeners).
 */
object AdState {
    @JvmStatic
    var isShowing: Boolean = false

    @JvmStatic
    var lastClosedAt: Instant? = null
}
