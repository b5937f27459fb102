/*
 * Wraps a serializer so it also handles null. Serialize writes a not-null mark before delegating,
 * or a lone null. Deserialize reads that mark to choose between decoding the wrapped value and
 * returning null. Equality and hash depend only on the wrapped serializer.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer<T>(
    val serializer: KSerializer<T>,
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null || this::class != other::class)
            return false

        if (serializer != (other as NullableSerializer<*>).serializer)
            return false

        return true
    }

    /**
     * The mark must be read before anything else, because the format uses it to tell a present
     * value from an encoded null.
     */
    override fun deserialize(decoder: Decoder): T? {
        return if (decoder.decodeNotNullMark())
            decoder.decodeSerializableValue(serializer)
        else
            decoder.decodeNull()
    }

    /**
     * Matches equals, so equal wrappers land in the same hash bucket.
     */
    override fun hashCode() = serializer.hashCode()

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }
}
