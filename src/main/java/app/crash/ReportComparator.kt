package app.crash

import com.facebook.internal.instrument.InstrumentData as InstrumentReport
import java.util.Comparator

internal object ReportComparator : Comparator<InstrumentReport> {
    override fun compare(o1: InstrumentReport, o2: InstrumentReport): Int {
        // The order comes entirely from InstrumentReport's own compareTo.
        return o1.compareTo(o2)
    }
}
