/*
 * A contract for array builders: reserve capacity, report the size, then build the finished array.
 */
package app.serialization

/**
 * Base of the growable primitive-array builders such as [ByteArrayBuilder].
 */
abstract class PrimitiveArrayBuilder {
    abstract fun build(): Any

    abstract fun ensureCapacity(capacity: Int)

    abstract fun getSize(): Int
}
