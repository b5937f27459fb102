/*
 * Looks through the ActivityManager's processes in error state for one that is not responding and
 * has this app's uid. For each match it turns the main thread's current stack into a JSON array of
 * frame strings. It saves that stack as an InstrumentData report only when it differs from the
 * last saved one and InstrumentUtility counts the thread as SDK related. lastStackTrace is the
 * only state kept between calls.
 */
package app.crash

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrDetector {
    /**
     * The uid is read once, when the object initializes, and is compared with each error-state
     * entry.
     */
    private val uid = Process.myUid()
    private val scheduler: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the JSON stack of the last saved report, so the same stack is not saved twice in a
     * row.
     */
    private var lastStackTrace = ""
    val anrCheckTask: Runnable = AnrCheckTask

    @VisibleForTesting
    fun reportAnr(am: ActivityManager) {
        // Does nothing once CrashShieldHandler has marked this object as crashing.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            // processesInErrorState returns null when no process is in an error state, and the
            // method then returns without doing anything.
            val processes = am.processesInErrorState ?: return

            for (process in processes) {
                // Crashed entries and other apps' entries are skipped.
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    process.uid == uid) {
                    // The stack comes from the main looper's thread at the time of this check, not
                    // from the process entry.
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraces = mainThread.stackTrace
                    val array = JSONArray()
                    for (st in stackTraces) {
                        array.put(st.toString())
                    }
                    // For example, two frames give ["a.B.c(B.kt:1)","d.E.f(E.kt:2)"], and this
                    // whole string is compared with lastStackTrace.
                    val stackTrace = array.toString()

                    // We only report when the Anr stack has changed to avoid duplicated reporting
                    if (stackTrace != lastStackTrace && InstrumentUtility.isSDKRelatedThread(mainThread)) {
                        // This is set before saving, so a save that throws still marks this stack
                        // as reported.
                        lastStackTrace = stackTrace
                        val name = process.shortMsg
                        // The entry's shortMsg becomes the report name.
                        InstrumentData.Builder.build(name, stackTrace).save()
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure goes to CrashShieldHandler and never reaches the caller.
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
