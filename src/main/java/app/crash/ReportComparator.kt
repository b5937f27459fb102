package app.crash

import com.facebook.internal.instrument.InstrumentData
import java.util.Comparator

internal object ReportComparator : Comparator<InstrumentData> {
    override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
        // The order comes entirely from InstrumentData's own compareTo.
        return o1.compareTo(o2)
    }
}
