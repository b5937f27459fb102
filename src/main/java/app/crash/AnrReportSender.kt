package app.crash

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.GraphRequest
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AnrReportSender {

    private val sending = AtomicBoolean(false)

    @VisibleForTesting
    fun sendCachedReports() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {

            // Returns before loading, sending or deleting anything while data processing is restricted.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            // A null report directory gives an empty array, so nothing is loaded.
            val anrFiles = InstrumentUtility.listAnrReportFiles()

            val anrFilesMapped = Array(anrFiles.size) { i ->
                InstrumentData.Builder.load(anrFiles[i])
            }

            // Keep only the valid reports
            val validReports = anrFilesMapped.filter { it.isValid }

            // Send at most the first 5 reports in sorted order
            val recentReports = validReports.sortedWith(ReportComparator)
            val reportArray = JSONArray()
            // Caps the batch at five: with eight valid reports, indexes 0 to 4 are sent.
            for (i in 0 until min(recentReports.size, 5)) {
                reportArray.put(recentReports[i])
            }

            // Deletion happens later, in this callback, once the response arrives.
            InstrumentUtility.sendReports("anr_reports", reportArray, GraphRequest.Callback { response ->
                try {
                    // getBoolean throws JSONException when success is missing, and then the files
                    // are kept.
                    val result = response.jsonObject
                    // Files are deleted only when error is null and jsonObject has success set to true.
                    if (response.error == null && result != null
                        && result.getBoolean("success")) {
                        recentReports.forEach {
                            it.clear()
                        }
                    }
                } catch (e: JSONException) {
                    // Do nothing
                }
            })
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
