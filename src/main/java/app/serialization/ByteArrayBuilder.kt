/*
 * Growable unsigned byte buffer that treats the constructor array as already filled, reserves at
 * least ten slots on creation, and builds a copy trimmed to the filled count.
 */
package app.serialization

@ExperimentalUnsignedTypes
class ByteArrayBuilder(private var buffer: UByteArray) : PrimitiveArrayBuilder() {
    private var size = buffer.size

    init {
        ensureCapacity(10)
    }

    override fun build() = buffer.copyOf(size)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            val minSize = buffer.size * 2
            // Grows to the larger of double the current length and the request; for example,
            // length 4 asking for 10 gives 10, while asking for 6 gives 8.
            val newSize = if (capacity < minSize) minSize else capacity

            buffer = buffer.copyOf(newSize)
        }
    }

    override fun getSize() = size
}
