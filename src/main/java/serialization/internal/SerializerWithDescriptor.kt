package serialization.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer that can both encode and decode values and exposes their [SerialDescriptor].
 */
public interface SerializerWithDescriptor<T : Any?> : SerializationStrategy<T>,
    DeserializationStrategy<T> {
    /**
     * One descriptor describes T for both encoding and decoding.
     */
    override val descriptor: SerialDescriptor
}
