/*
 * Keeps shared serializer caches, each created once when the object initializes. useClassValue
 * picks the storage: a ClassValue-based cache when it is true, a concurrent-hash-map cache
 * otherwise. Two caches look a serializer up from the class alone, and two from the class plus the
 * type arguments in use; in each pair the second wraps the result with nullable.
 */
package serialization.internal

import serialization.caching.ClassValueCache
import serialization.caching.ClassValueParametrizedCache
import kotlinx.serialization.builtins.nullable
import serialization.caching.ConcurrentHashMapCache
import serialization.caching.ConcurrentHashMapParametrizedCache
import serialization.caching.ParametrizedSerializerCache
import serialization.caching.SerializerCache
import serialization.caching.useClassValue
import serialization.lookup.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import serialization.lookup.serializersForParameters
import kotlinx.serialization.modules.EmptySerializersModule

/**
 * Singleton object for Class-based caches
 */
public object SerializerFactories {
    /**
     * Each lambda asks for the class's compiled or built-in serializer, which is null for classes
     * without one.
     */
    public val anySerializer: SerializerCache<out Any> =
        if (useClassValue) {
            ClassValueCache { klass -> klass.serializerOrNull() }
        } else {
            ConcurrentHashMapCache { klass -> klass.serializerOrNull() }
        }

    /**
     * Same lookup as [anySerializer], with the found serializer made nullable.
     */
    public val anyObjectSerializer: SerializerCache<Any?> =
        if (useClassValue) {
            // For example, Int's serializer becomes one that also reads and writes null.
            ClassValueCache { klass -> klass.serializerOrNull()?.nullable }
        } else {
            ConcurrentHashMapCache { klass -> klass.serializerOrNull()?.nullable }
        }

    public val polymorphicListSerializer: ParametrizedSerializerCache<out Any> =
        if (useClassValue) {
            // Argument serializers resolve against an empty module, so contextual or polymorphic
            // registrations are not consulted; the !! throws NullPointerException if that lookup
            // returns null.
            ClassValueParametrizedCache { kClass, usedTypes ->
                kClass.parametrizedSerializerOrNull(
                    usedTypes,
                    EmptySerializersModule.serializersForParameters(usedTypes, true)!!
                )
            }
        } else {
            ConcurrentHashMapParametrizedCache { kClass, usedTypes ->
                kClass.parametrizedSerializerOrNull(
                    usedTypes,
                    EmptySerializersModule.serializersForParameters(usedTypes, true)!!
                )
            }
        }

    public val nullablePolymorphicListSerializer: ParametrizedSerializerCache<Any?> =
        if (useClassValue) {
            // A missing serializer stays null rather than being wrapped.
            ClassValueParametrizedCache { kClass, usedTypes ->
                kClass.parametrizedSerializerOrNull(
                    usedTypes,
                    EmptySerializersModule.serializersForParameters(usedTypes, true)!!
                )?.nullable
            }
        } else {
            ConcurrentHashMapParametrizedCache { kClass, usedTypes ->
                kClass.parametrizedSerializerOrNull(
                    usedTypes,
                    EmptySerializersModule.serializersForParameters(usedTypes, true)!!
                )?.nullable
            }
        }
}
