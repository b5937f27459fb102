/*
 * A coroutine block that, when invoked, shows the shell oracle's result through
 * FortuneShellViewModel.showResult().
 */
package com.zalnovik.free12.ui.fortune_shell

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell oracle's answer when the ads are not active, started by the merged click class (d).
 */
internal class FortuneFallbackCoroutine(
    private val viewModel: FortuneShellViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showResult()
    }
}
