package app.crash

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphRequest
import com.facebook.internal.x_2
import crashshield.CrashShield
import instrument.AnrFileFilter
import instrument.InstrumentReport
import instrument.InstrumentUtils
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrReportSender {

    private val sending = AtomicBoolean(false)

    @VisibleForTesting
    fun sendCachedReports() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }

        try {

            // Returns before loading, sending or deleting anything when x_2.C() is true.
            if (x_2.C()) {
                return
            }

            // A null report directory gives an empty array, so nothing is loaded.
            val anrFiles = InstrumentUtils.getReportDir()?.listFiles(AnrFileFilter) ?: emptyArray()

            val anrFilesMapped = Array(anrFiles.size) { i ->
                InstrumentReport.Loader.load(anrFiles[i])
            }

            // Keep only the valid reports
            val validReports = anrFilesMapped.filter { it.isValid() }

            // Send at most the first 5 reports in sorted order
            val recentReports = validReports.sortedWith(ReportComparator)
            val reportArray = JSONArray()
            // Caps the batch at five: with eight valid reports, indexes 0 to 4 are sent.
            for (i in 0 until min(recentReports.size, 5)) {
                reportArray.put(recentReports[i])
            }

            // Deletion happens later, in this callback, once the response arrives.
            InstrumentUtils.sendReports("anr_reports", reportArray, GraphRequest.b_2 { response ->
                try {
                    // getBoolean throws JSONException when success is missing, and then the files
                    // are kept.
                    val result = response.a
                    // Files are deleted only when d is null and a has success set to true.
                    if (response.d == null && result != null
                        && result.getBoolean("success")) {
                        recentReports.forEach {
                            InstrumentUtils.deleteFile(it.filename)
                        }
                    }
                } catch (e: JSONException) {
                    // Do nothing
                }
            })
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }
}
