package app.crash

import android.app.ActivityManager
import android.content.Context
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import com.facebook.FacebookSdk as SdkConfig

internal object AnrCheckTask : Runnable {
    override fun run() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }

        try {
            // The ActivityManager is fetched again on every run.
            val am = SdkConfig.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AnrDetector.reportAnr(am)
        } catch (e: Exception) {
            // Do nothing
        } catch (e: Throwable) {
            // Exceptions are dropped silently, and only other throwables reach CrashShield.
            CrashShield.handleThrowable(e, this)
        }
    }
}
