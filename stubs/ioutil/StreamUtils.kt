// Stand-in for Crashlytics' stream helpers used by settings.SettingsStore.readCachedSettings.
package ioutil

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object StreamUtils {
    fun streamToString(input: InputStream): String? = input.readBytes().toString(Charsets.UTF_8)

    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
