/*
 * Sends the install event to the on-device service at most once per applicationId. A timestamp in
 * the named private SharedPreferences file marks that the ping was done.
 */
package app.events

import android.content.Context
import androidx.core.content.edit
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

internal class InstallPingTask(
    private val context: Context,
    private val prefsName: String,
    private val applicationId: String
) : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // Each application id gets its own marker key in the same file.
            val onDevicePref = applicationId + "pingForOnDevice"
            val lastPingTime = pref.getLong(onDevicePref, 0)
            // The default 0 means no timestamp is stored, so only then is the send attempted.
            if (lastPingTime == 0L) {
                // The dispatcher is guarded separately from this task
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                    try {
                        RemoteServiceWrapper.sendInstallEvent(applicationId)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper::class.java)
                    }
                }
                // The timestamp is written even if the send threw or was skipped, so later runs
                // never retry.
                pref.edit {
                    putLong(onDevicePref, System.currentTimeMillis())
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
