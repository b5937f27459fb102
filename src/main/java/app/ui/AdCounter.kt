package app.ui

/**
 * Global mutable counter starting at 2, exposed to Java as a plain static field.
 */
object AdCounter {
    @JvmField
    var count: Int = 2
}
