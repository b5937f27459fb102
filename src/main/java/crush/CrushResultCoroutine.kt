/*
 * A coroutine block that, when invoked, replaces the shown crush text via
 * CrushViewModel.nextCrush().
 */
package crush

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The secret crush's result, started by the crush click of the merged click class (d): shows a
 * crush text.
 */
class CrushResultCoroutine(
    private val viewModel: CrushViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.nextCrush()
    }
}
