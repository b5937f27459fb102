/*
 * Target id with optional Bundle; BaseFragment treats -1 as navigate up.
 */
package app.ui.base

import android.os.Bundle

data class Navigation(
    val navigation: Int,
    val args: Bundle? = null
)
