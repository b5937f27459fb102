/*
 * Shortens stack traces in one of two ways, chosen by mode. Mode 1 keeps frames from both ends up
 * to limit. Any other mode collapses back-to-back repeats of the same frame sequence, keeping at
 * most limit copies of each run. When nothing is removed, the input array itself is returned.
 */
package com.velvovik.internal.consent;

import java.util.HashMap;
import java.util.Map;

public class StackTraceTrimmer implements m6.b_2 {
    public final int mode;
    public int limit;

    public StackTraceTrimmer(int limit, int mode) {
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] a(StackTraceElement[] stackTrace) {
        switch (mode) {
            case 1: {
                // Keep the head and the tail of an oversized trace
                if (stackTrace.length <= limit) {
                    return stackTrace;
                }
                // Frames from the start fill the first bottomHalf slots and the last topHalf
                // frames follow. For example, limit 5 and length 10 give topHalf 2 and bottomHalf
                // 3, keeping frames 0 to 2 and 8 to 9.
                final int topHalf = limit / 2;
                final int bottomHalf = limit - topHalf;

                StackTraceElement[] trimmedStack = new StackTraceElement[limit];
                System.arraycopy(stackTrace, 0, trimmedStack, 0, bottomHalf);
                System.arraycopy(
                        stackTrace,
                        stackTrace.length - topHalf,
                        trimmedStack,
                        bottomHalf,
                        topHalf
                );
                return trimmedStack;
            }
            default: {
                // Collapse repeated frame sequences
                final int repeatedFramesLimit = limit;

                Map<StackTraceElement, Integer> lastSeenStackPosition
                        = new HashMap<>();

                StackTraceElement[] filteredStrackTrace
                        = new StackTraceElement[stackTrace.length];
                // counter is how many copies of the current repeated section have been kept; index
                // is the next free slot in the output.
                int counter = 1;
                int index = 0;

                for (int i = 0; i < stackTrace.length; i++) {
                    StackTraceElement element = stackTrace[i];
                    Integer lastPos = lastSeenStackPosition.get(element);
                    int position = i;

                    // A frame seen before starts a repeat only if the whole section from its last
                    // position up to i recurs starting at i.
                    if (lastPos != null && isEqualContinuousStackSection(lastPos, i, stackTrace)) {
                        int step = i - lastPos;
                        // For A B A B A B with limit 2, the second A B is copied (counter 2) and
                        // the third is skipped, giving A B A B.
                        if (counter < repeatedFramesLimit) {
                            System.arraycopy(stackTrace, i, filteredStrackTrace, index, step);
                            index += step;
                            counter++;
                        }
                        // Skips the rest of the repeated section; the loop's own i++ completes the
                        // step.
                        i += step - 1;
                    } else {
                        filteredStrackTrace[index++] = stackTrace[i];
                        counter = 1;
                    }

                    // Uses position, the index before any skip, so lastPos always points at where
                    // this frame's latest section began.
                    lastSeenStackPosition.put(element, position);
                }
                if (index == stackTrace.length) {
                    return stackTrace;
                } else {
                    StackTraceElement[] shrinkedStackTrace = new StackTraceElement[index];
                    System.arraycopy(filteredStrackTrace, 0, shrinkedStackTrace, 0, index);
                    return shrinkedStackTrace;
                }
            }
        }
    }

    /**
     * Compares the section [x, y) with the equally long section starting at y; false if that
     * second section would run past the end.
     */
    private boolean isEqualContinuousStackSection(int x, int y, StackTraceElement[] stackTrace) {
        int diff = y - x;
        if (y + diff > stackTrace.length) {
            return false;
        }
        for (int i = 0; i < diff; i++) {
            if (!stackTrace[x + i].equals(stackTrace[y + i])) {
                return false;
            }
        }
        return true;
    }
}
