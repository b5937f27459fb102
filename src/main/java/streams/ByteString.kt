/*
 * An immutable byte string that can encode itself, compare ranges, hash, and hand its bytes to a
 * Buffer without copying. The hash is cached on first use, and equals compares size and then
 * content.
 */
package streams

import java.security.MessageDigest
import java.util.Base64

/**
 * An immutable run of bytes held in [data]. okio's ByteString keeps its constructor and the
 * members SegmentedByteString overrides internal, so this is the base that copy extends.
 */
internal open class ByteString(@JvmField internal val data: ByteArray) {
    // 0 means not yet computed.
    @Transient internal var hash: Int = 0

    open val size: Int
        get() = data.size

    open fun getByte(pos: Int): Byte = data[pos]

    open fun hex(): String {
        val result = StringBuilder(data.size * 2)
        for (b in data) {
            // Shifting the sign-extended int and then masking keeps only a nibble. For example,
            // -89 (0xA7) gives 10, then 7, written "a7".
            result.append(HEX_DIGITS[(b.toInt() shr 4) and 0xf]).append(HEX_DIGITS[b.toInt() and 0xf])
        }
        return result.toString()
    }

    open fun base64(): String = Base64.getEncoder().encodeToString(data)

    /**
     * Swaps roles to call the other string's array overload, so a subclass other compares using
     * its own storage.
     */
    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEquals(otherOffset, data, offset, byteCount)

    /**
     * For example, with data of size 10 and byteCount 4, offset may be 0 to 6. Out-of-range
     * offsets give false, never an exception.
     */
    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount &&
            otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    open fun digest(algorithm: String): ByteString =
        ByteString(MessageDigest.getInstance(algorithm).digest(data))

    /**
     * Returns the backing array itself, so callers must not modify it.
     */
    open fun internalArray(): ByteArray = data

    /**
     * Returns a copy, which callers may modify.
     */
    open fun toByteArray(): ByteArray = data.copyOf()

    /**
     * Appends bytes [offset] until offset + byteCount to [buffer] as one segment sharing [data].
     */
    open fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        // The segment refers to data without copying it, marked shared and not owned.
        val segment = Segment(data, offset, offset + byteCount, share = true, owner = false)
        val head = buffer.head
        // An empty buffer gets a one-segment ring that points to itself.
        if (head == null) {
            segment.prev = segment
            segment.next = segment
            buffer.head = segment
        } else {
            // Pushing after head.prev puts the segment at the tail of the ring.
            head.prev!!.push(segment)
        }
        buffer.size += byteCount
    }

    open fun toAsciiLowercase(): ByteString =
        ByteString(ByteArray(data.size) { i -> if (data[i] in 'A'.code..'Z'.code) (data[i] + 32).toByte() else data[i] })

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size == data.size && other.rangeEquals(0, data, 0, data.size)

    override fun hashCode(): Int {
        // Content whose hash is really 0 is recomputed on every call.
        if (hash == 0) hash = data.contentHashCode()
        return hash
    }

    override fun toString(): String = "[size=${data.size} hex=${hex()}]"

    companion object {
        private val HEX_DIGITS = "0123456789abcdef".toCharArray()

        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
