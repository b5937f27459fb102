package serialization.internal

/**
 * Marker annotation kept at runtime, applicable to classes and type usages.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
public annotation class TypeMarker
