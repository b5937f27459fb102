/*
 * Holds one byte string as slices of several arrays instead of one contiguous array. In the
 * directory, the first segments.size entries are cumulative end offsets and the rest are each
 * slice's start index in its array. So segment s covers logical positions from directory[s-1] (0
 * for the first) up to directory[s], starting at directory[segments.size + s]. Range checks and
 * write visit only the segments they touch, while digest and hashCode stream every slice. hex,
 * base64, lowercase and toString first flatten into a plain ByteString.
 */
package streams

import common.FlowKt
import java.security.MessageDigest

/**
 * The superclass receives EMPTY's data, while the overrides here read from segments and directory.
 */
internal class SegmentedByteString(
    @Transient @JvmField internal val segments: Array<ByteArray>,
    // First half: cumulative end offset of each segment; second half: start position inside each segment.
    @Transient @JvmField internal val directory: IntArray
) : ByteString(EMPTY.data) {

    override fun hex(): String = toByteString().hex()

    override fun base64(): String = toByteString().base64()

    /**
     * The last cumulative end offset is the total length. For example, a 3-byte slice starting at
     * index 2 plus a 4-byte slice starting at index 0 give directory [3, 7, 2, 0] and size 7.
     */
    override val size: Int
        get() = directory[segments.size - 1]

    override fun getByte(pos: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        // Index of the segment that holds pos.
        val s = FlowKt.segment(this, pos)
        // With directory [3, 7, 2, 0], pos 5 in segment 1 gives segStart 3 and segPos 0, so it
        // reads segments[1][2].
        val segStart = if (s == 0) 0 else directory[s - 1]
        val segPos = directory[segments.size + s]
        return segments[s][pos - segStart + segPos]
    }

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Only this side's range is checked here; otherOffset is left to other.rangeEquals. A zero
        // byteCount with a valid offset returns true without entering the loop.
        if (offset < 0 || offset > size - byteCount) return false

        var currentOffset = offset
        var otherOffset = otherOffset
        var remainingByteCount = byteCount
        var s = FlowKt.segment(this, currentOffset)
        while (remainingByteCount > 0) {
            val segStart = if (s == 0) 0 else directory[s - 1]
            val segSize = directory[s] - segStart
            val segPos = directory[segments.size + s]
            val segLimit = segStart + segSize

            // For offset 1 and byteCount 5 with directory [3, 7, 2, 0], the first pass takes
            // min(3, 6) - 1 = 2 bytes from segments[0] at index 3. The second pass takes min(7, 6)
            // - 3 = 3 bytes from segments[1] at index 0.
            val bytesInSegment = segLimit.coerceAtMost(currentOffset + remainingByteCount) - currentOffset

            if (!other.rangeEquals(
                    otherOffset,
                    segments[s],
                    segPos + currentOffset - segStart,
                    bytesInSegment
                )
            ) {
                return false
            }

            currentOffset += bytesInSegment
            otherOffset += bytesInSegment
            remainingByteCount -= bytesInSegment
            s++
        }

        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Unlike the ByteString overload, both ranges are checked before any bytes are compared.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) return false

        var s = FlowKt.segment(this, offset)
        var currentOffset = offset
        var otherOffset = otherOffset
        var remainingByteCount = byteCount
        while (remainingByteCount > 0) {
            val segStart = if (s == 0) 0 else directory[s - 1]
            val segSize = directory[s] - segStart
            val segPos = directory[segments.size + s]
            val segLimit = segStart + segSize

            val bytesInSegment = segLimit.coerceAtMost(currentOffset + remainingByteCount) - currentOffset

            if (!arrayRangeEquals(
                    segments[s], segPos + currentOffset - segStart,
                    other, otherOffset, bytesInSegment
                )
            ) {
                return false
            }

            currentOffset += bytesInSegment
            otherOffset += bytesInSegment
            remainingByteCount -= bytesInSegment
            s++
        }

        return true
    }

    override fun digest(algorithm: String): ByteString {
        // getInstance throws NoSuchAlgorithmException for an unknown algorithm name.
        val digest = MessageDigest.getInstance(algorithm)

        var pos = 0
        val segmentsCount = segments.size
        for (i in 0 until segmentsCount) {
            val segPos = directory[segmentsCount + i]
            val nextSegmentOffset = directory[i]
            // Each slice's length is its cumulative end minus the previous end, so the bytes are
            // fed in order without building a flat copy.
            digest.update(segments[i], segPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
        }

        return ByteString(digest.digest())
    }

    override fun internalArray(): ByteArray {
        // A new array is allocated on every call, so toByteArray hands each caller its own copy.
        val result = ByteArray(size)
        var resultPos = 0
        var pos = 0
        val segmentsCount = segments.size
        for (i in 0 until segmentsCount) {
            val segPos = directory[segmentsCount + i]
            val nextSegmentOffset = directory[i]
            val segmentSize = nextSegmentOffset - pos
            segments[i].copyInto(result, resultPos, segPos, segPos + segmentSize)
            resultPos += segmentSize
            pos = nextSegmentOffset
        }
        return result
    }

    override fun toByteArray(): ByteArray = internalArray()

    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        // offset and byteCount are not bounds-checked here.
        var s = FlowKt.segment(this, offset)
        var currentOffset = offset
        var remainingByteCount = byteCount

        while (remainingByteCount > 0) {
            val segStart = if (s == 0) 0 else directory[s - 1]
            val segSize = directory[s] - segStart
            val segPos = directory[segments.size + s]
            val segLimit = segStart + segSize

            val bytesInSegment = segLimit.coerceAtMost(currentOffset + remainingByteCount) - currentOffset

            val segmentStartOffset = segPos + currentOffset - segStart
            // Shares the backing array instead of copying it.
            val segment = Segment(
                segments[s],
                segmentStartOffset,
                segmentStartOffset + bytesInSegment,
                share = true,
                owner = false
            )
            // An empty buffer gets the segment as a one-element ring. Otherwise the segment is
            // pushed after the tail (head.prev), which keeps the bytes in order.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                buffer.head!!.prev!!.push(segment)
            }

            currentOffset += bytesInSegment
            remainingByteCount -= bytesInSegment
            s++
        }
        // Size grows once by the full count, after every slice is linked.
        buffer.size += byteCount
    }

    fun toByteString(): ByteString = ByteString(internalArray())

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is ByteString) {
            return false
        } else {
            // Any ByteString with the same bytes is equal, flat or segmented, since the comparison
            // goes through rangeEquals.
            return other.size == size && rangeEquals(0, other, 0, size)
        }
    }

    override fun hashCode(): Int {
        var result = hash
        // 0 marks the hash as not yet computed, so content that hashes to 0 is recomputed on every
        // call.
        if (result != 0) return result

        result = 1
        var pos = 0
        val segmentsCount = segments.size
        for (i in 0 until segmentsCount) {
            val segPos = directory[segmentsCount + i]
            val nextSegmentOffset = directory[i]
            val segmentSize = nextSegmentOffset - pos
            val segment = segments[i]
            for (j in segPos until segPos + segmentSize) {
                // Bytes are added as signed values. For example, bytes 1 and 2 give (1*31+1)*31+2
                // = 994.
                result = result * 31 + segment[j]
            }
            pos = nextSegmentOffset
        }
        hash = result
        return result
    }

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun toString(): String = toByteString().toString()

    // Serialized as a plain ByteString.
    private fun writeReplace(): Any = toByteString()
}
