package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showInterstitialCoroutine(show: () -> Unit) {
    // This waits one second, then runs show on the main thread.
    delay(1000L)
    withContext(Dispatchers.Main) {
        show.invoke()
    }
}

/**
 * The block BaseFragment launches after asking for an interstitial: it runs onClosed the same way.
 */
@Suppress("FunctionName")
fun ShowInterstitialCoroutine(onClosed: () -> Unit): suspend CoroutineScope.() -> Unit = {
    showInterstitialCoroutine(onClosed)
}
