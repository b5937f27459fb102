/*
 * Maps a byte position to its segment in a SegmentedByteString.
 */
package common

import streams.SegmentedByteString
import java.util.Arrays

internal object FlowKt {
    /**
     * Index of the segment of [s] that holds byte [pos]. The directory holds cumulative sizes, so
     * the search is for pos + 1.
     */
    fun segment(s: SegmentedByteString, pos: Int): Int {
        val i = Arrays.binarySearch(s.directory, 0, s.segments.size, pos + 1)
        // For example, with a directory of 3, 7, 10, pos 3 searches 4, misses with insertion point
        // 1, and inv() gives segment 1.
        return if (i >= 0) i else i.inv()
    }
}
