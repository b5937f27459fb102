/*
 * Defines a byte buffer made of linked segments.
 */
package streams

/**
 * Bytes in a circular list of segments that starts at [head]; [size] counts them all.
 */
class Buffer {
    /**
     * Null while the buffer is empty.
     */
    @JvmField internal var head: Segment? = null

    /**
     * Writers must add to it for every byte appended; ByteString.write does.
     */
    var size: Long = 0L
        internal set
}

/**
 * A slice of [data] from [pos] until [limit], linked into a Buffer's circular list.
 */
internal class Segment(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField var share: Boolean,
    @JvmField var owner: Boolean
) {
    @JvmField var next: Segment? = null

    @JvmField var prev: Segment? = null

    /**
     * Links [segment] right after this one and returns it.
     */
    fun push(segment: Segment): Segment {
        // push needs this segment to be in a circular list already. With a single segment A, where
        // A.next and A.prev are A, pushing B gives A.next = B, B.next = A and A.prev = B.
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
