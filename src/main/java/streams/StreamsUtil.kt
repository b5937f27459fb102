/*
 * Helpers for the streams package: a logger, an Android close-error test, a bounds check and a
 * byte range comparison.
 */
package streams

import java.util.logging.Logger

internal val logger: Logger = Logger.getLogger("streams")

/**
 * Android reports a failed getsockname on close as an AssertionError with this message.
 */
internal val AssertionError.isAndroidGetsocknameError: Boolean
    get() = cause != null && message?.contains("getsockname failed") == true

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The OR of offset and byteCount is negative when either one is, because the sign bit
    // survives. Checking size - offset avoids overflowing offset + byteCount. With size 6, offset
    // 2 and count 5, 6 - 2 = 4 < 5, so it throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Does no bounds checks of its own. It stops at the first differing byte, and a byteCount of 0
 * returns true.
 */
internal fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}
