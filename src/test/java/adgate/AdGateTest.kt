/*
 * Tests AdGate.isAllowed against the global AdState and AdCounter objects, which @Before resets
 * because every test changes them. The gate refuses while an ad shows or just after one closed,
 * and otherwise allows once enough actions are counted.
 */
package adgate

import adstate.AdState
import app.ui.AdCounter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.Instant

class AdGateTest {

    @Before
    fun reset() {
        AdState.isShowing = false
        AdState.lastClosedAt = null
        AdCounter.count = 2
    }

    @Test
    fun allowsAfterEnoughActionsThenCountsAgain() {
        // At count 2 the gate refuses and at 3 it allows. The immediate second call is refused, so
        // an allowed check must use up the counted actions.
        assertFalse(AdGate.isAllowed())
        AdCounter.count++
        assertTrue(AdGate.isAllowed())
        assertFalse(AdGate.isAllowed())
    }

    @Test
    fun refusesWhileAnAdShowsOrRightAfterOneClosed() {
        AdCounter.count = 10
        AdState.isShowing = true
        assertFalse(AdGate.isAllowed())
        AdState.isShowing = false
        AdState.lastClosedAt = Instant.now()
        assertFalse(AdGate.isAllowed())
        // With count 10 and the close one second older than MIN_SECONDS_BETWEEN_ADS, the gate
        // allows again.
        AdState.lastClosedAt = Instant.now().minusSeconds(AdGate.MIN_SECONDS_BETWEEN_ADS + 1)
        assertTrue(AdGate.isAllowed())
    }
}
