/*
 * Wraps a serialization descriptor and delegates everything to it except two things: the name
 * gains a trailing question mark, and nullability always reports true.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The descriptor of [original] that also admits null, as used by [NullableSerializer].
 */
class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor by original {
    override val serialName: String = original.serialName + "?"

    override val isNullable: Boolean
        get() = true
}
