/*
 * Suspends until the flow completes, collecting it and dropping every emitted value.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun launchWhenResumedCoroutine(flow: Flow<*>) {
    flow.collect()
}
