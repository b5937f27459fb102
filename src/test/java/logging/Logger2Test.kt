/*
 * Checks that a Logger2 with minimum INFO passes INFO and ERROR messages to write, formatted as
 * level then text, and drops DEBUG. It also checks that logLazy below the minimum never calls its
 * block, which would throw through error().
 */
package logging

import org.junit.Assert.assertEquals
import org.junit.Test

class Logger2Test {
    private val written = mutableListOf<String>()
    private val logger = object : Logger2(LogLevel.INFO) {
        override fun write(level: LogLevel, msg: String) {
            written += "$level $msg"
        }
    }

    @Test
    fun writesOnlyLevelsAtOrAboveTheMinimum() {
        logger.debug("hidden")
        logger.info("shown")
        logger.log(LogLevel.ERROR, "failed")
        logger.logLazy(LogLevel.DEBUG) { error("not evaluated below the minimum") }
        assertEquals(listOf("INFO shown", "ERROR failed"), written)
    }
}
