/*
 * Looks up serializers for generic classes and their type arguments.
 */
package serialization.lookup

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The serializer of this generic class for the given argument serializers, or null when it has
 * none.
 */
public fun KClass<Any>.parametrizedSerializerOrNull(
    types: List<KType>,
    serializers: List<KSerializer<Any?>>
): KSerializer<out Any>? =
    try {
        // The lookup runs against an empty module, so only serializers reachable from the class
        // itself are found.
        @Suppress("UNCHECKED_CAST")
        kotlinx.serialization.modules.EmptySerializersModule().serializer(this, serializers, false) as KSerializer<out Any>
    } catch (e: SerializationException) {
        // Only SerializationException turns into null; any other exception propagates.
        null
    }

/**
 * One serializer per type argument; a missing one throws when [failOnMissingTypeArgSerializer]
 * is set and gives null otherwise.
 */
public fun SerializersModule.serializersForParameters(
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean
): List<KSerializer<Any?>>? =
    if (failOnMissingTypeArgSerializer) {
        // Throws SerializationException at the first type argument with no serializer.
        typeArguments.map { serializer(it) }
    } else {
        // The non-local return ends the whole function, so for Int and an unknown type the result
        // is null, not a partial list.
        typeArguments.map { serializerOrNull(it) ?: return null }
    }
