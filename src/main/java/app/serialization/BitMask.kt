package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Bit mask over the elements of [descriptor]: indices below 64 live in
 * [tailMask], the rest in [words]. Bits past the last element are set up front.
 */
class BitMask(val descriptor: SerialDescriptor, val predicate: Function2<SerialDescriptor, Int, Boolean>) {
    /**
     * Contains bits for indices in range [0..64).
     */
    var tailMask: Long = 0L

    val words: LongArray

    init {
        val size = descriptor.elementsCount
        when {
            size <= 64 -> {
                // This sets the unused high bits. For 10 elements, -1L shl 10 sets bits 10..63,
                // and 64 elements use every bit.
                tailMask = if (size == 64) 0L else (-1L shl size)
                words = EMPTY
            }
            else -> {
                tailMask = 0L
                // There is one word per 64 indices past the first 64. For 129 elements that gives
                // 2 words, and the last has bits from 1 up set.
                words = LongArray(((size - 1) ushr 6)).also { d ->
                    if ((size and 0x3f) != 0) {
                        val i = ((size - 1) ushr 6)
                        d[i - 1] = -1L shl size
                    }
                }
            }
        }
    }

    companion object {
        val EMPTY = LongArray(0)
    }
}
