package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Use this class to cache [KClass] names for reflective calls so that we only ever perform one.
 */
internal object ClassNameCache {

    /**
     * Maps each class to its Java name; the concurrent map lets any thread read or fill it.
     */
    val cache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

    fun KClass<*>.className(): String {
        return cache[this] ?: java.name.also { cache[this] = it }
    }
}

internal val KClass<*>.className: String
    get() = with(ClassNameCache) { className() }
