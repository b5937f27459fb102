/*
 * Lets a serializer walk a value while producing no output, since every primitive, enum and null
 * write returns Unit at once.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

// Encoder that discards every value written to it.
object NullEncoder : AbstractEncoder() {
    /**
     * An empty module, so contextual or polymorphic lookups through this encoder find no
     * registered serializers.
     */
    override val serializersModule: SerializersModule
        get() = EmptySerializersModule

    override fun encodeBoolean(value: Boolean) = Unit
    override fun encodeByte(value: Byte) = Unit
    override fun encodeChar(value: Char) = Unit
    override fun encodeDouble(value: Double) = Unit
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = Unit
    override fun encodeFloat(value: Float) = Unit
    override fun encodeInt(value: Int) = Unit
    override fun encodeLong(value: Long) = Unit
    override fun encodeNull() = Unit
    override fun encodeShort(value: Short) = Unit
    override fun encodeString(value: String) = Unit

    /**
     * AbstractEncoder's default write methods funnel into encodeValue, whose own default throws,
     * so overriding it keeps every other write silent too.
     */
    override fun encodeValue(value: Any) = Unit
}
