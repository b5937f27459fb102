/*
 * Runs as a Runnable that sends one AppEvent for applicationId to
 * RemoteServiceWrapper.sendCustomEvents as a one-element list. Errors from the send are reported
 * against RemoteServiceWrapper and any other error against this task, so nothing escapes run.
 */
package app.events

import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

internal class AppEventLogTask(private val applicationId: String, private val event: AppEvent) :
    Runnable {
    override fun run() {
        // Once this task is flagged as crashing, it returns without sending anything.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // The dispatcher is guarded separately from this task
            if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                try {
                    RemoteServiceWrapper.sendCustomEvents(
                        applicationId,
                        listOf(event)
                    )
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, RemoteServiceWrapper::class.java)
                }
            }
        } catch (crashAppEventLogTask: Throwable) {
            CrashShieldHandler.handleThrowable(crashAppEventLogTask, this)
        }
    }
}
