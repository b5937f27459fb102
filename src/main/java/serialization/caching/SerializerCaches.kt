/*
 * Declares the serializer caches, keyed by class or by class and type arguments, each backed by
 * ClassValue or ConcurrentHashMap. useClassValue tells which backing this runtime supports.
 */
package serialization.caching

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Whether java.lang.ClassValue can back the caches on this runtime.
 */
internal val useClassValue: Boolean =
    runCatching { Class.forName("java.lang.ClassValue") }.isSuccess

/**
 * A cache of serializers by class, filled by its compute function.
 */
public interface SerializerCache<T>

/**
 * A cache of serializers by class and type arguments, filled by its compute function.
 */
public interface ParametrizedSerializerCache<T>

/**
 * compute may return null for a class with no serializer.
 */
public class ClassValueCache<T>(public val compute: (KClass<*>) -> KSerializer<out T>?) : SerializerCache<T>

/**
 * The same cache contract as ClassValueCache, for runtimes where useClassValue is false.
 */
public class ConcurrentHashMapCache<T>(public val compute: (KClass<*>) -> KSerializer<out T>?) : SerializerCache<T>

/**
 * compute receives the class and its type arguments, and may return null.
 */
public class ClassValueParametrizedCache<T>(
    public val compute: (KClass<Any>, List<KType>) -> KSerializer<out T>?
) : ParametrizedSerializerCache<T>

/**
 * The ConcurrentHashMap counterpart of ClassValueParametrizedCache.
 */
public class ConcurrentHashMapParametrizedCache<T>(
    public val compute: (KClass<Any>, List<KType>) -> KSerializer<out T>?
) : ParametrizedSerializerCache<T>
