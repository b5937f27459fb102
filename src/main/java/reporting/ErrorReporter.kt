/*
 * Logs caught exceptions at error level under one tag through a single shared instance.
 */
package reporting

import android.util.Log

/**
 * Reports an exception that the app caught and went on from.
 */
class ErrorReporter private constructor() {

    fun report(e: Throwable) {
        Log.e("ErrorReporter", e.message, e)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance(): ErrorReporter = instance
    }
}
