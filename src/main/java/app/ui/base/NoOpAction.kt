/*
 * Shared object whose invoke does nothing, usable wherever a no-argument lambda is required.
 */
package app.ui.base

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
