/*
 * Wraps a polymorphic base class together with its annotations.
 */
package serialization.internal

import kotlin.reflect.KClass

/**
 * The polymorphic serializer of [baseClass] whose descriptor [PolymorphicDescriptorBuilder]
 * fills; kotlinx.serialization keeps its annotations private.
 */
public class PolymorphicSerializer<T : Any>(public val baseClass: KClass<T>) {
    /**
     * Starts empty and is set from within the module.
     */
    internal var _annotations: List<Annotation> = emptyList()
}
