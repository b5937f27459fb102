/*
 * Contract pairing a SerializersModule with lookup of a value by name through a deserializer and
 * with a string description of a value produced through a serializer.
 */
package serialization.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule

public interface SerializationRegistry {
    public val serializersModule: SerializersModule
    public fun <T> lookupByName(deserializer: DeserializationStrategy<T>, name: String): T
    public fun <T> describeValue(serializer: SerializationStrategy<T>, value: T): String
}
