/*
 * A Runnable that gets the ActivityManager from the Facebook SDK's application context and passes
 * it to AnrDetector.reportAnr for one ANR check.
 */
package app.crash

import android.app.ActivityManager
import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk

internal object AnrCheckTask : Runnable {
    override fun run() {
        // Skips the run once CrashShieldHandler has marked this object as crashing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            // A null service or failed cast throws an Exception, which is dropped below.
            val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AnrDetector.reportAnr(am)
        } catch (e: Exception) {
            // Do nothing
        } catch (e: Throwable) {
            // Exceptions are dropped silently, and only other throwables reach CrashShieldHandler.
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
