package app.ui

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
