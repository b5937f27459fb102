/*
 * Holds one shared object for code to synchronize on.
 */
package app.serialization

object Lock {
    val LOCK = Any()
}
