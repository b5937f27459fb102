/*
 * Functional interface, so a lambda can supply the Boolean result of onBackPressed.
 */
package app.ui.base

fun interface BackPressHandler {
    fun onBackPressed(): Boolean
}
