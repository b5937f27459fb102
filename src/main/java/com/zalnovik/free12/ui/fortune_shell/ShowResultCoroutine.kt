/*
 * A coroutine block that, when invoked, asks FortuneShellViewModel to show its result; the passed
 * scope is not read.
 */
package com.zalnovik.free12.ui.fortune_shell

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell oracle's answer when the ads are active, started by the merged click class (d).
 */
internal class ShowResultCoroutine(
    private val viewModel: FortuneShellViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showResult()
    }
}
