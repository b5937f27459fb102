package app.crash

import instrument.InstrumentReport
import java.util.Comparator

internal object ReportComparator : Comparator<InstrumentReport> {
    override fun compare(o1: InstrumentReport, o2: InstrumentReport): Int {
        // The order comes entirely from InstrumentReport's own compareTo.
        return o1.compareTo(o2)
    }
}
