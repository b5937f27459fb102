/*
 * Each constant carries its delay in milliseconds; DEFAULT is 9000.
 */
package timing;

/** How long a failed ad waits before its next load. */
public enum RetryTiming {
    DEFAULT(9000);

    public final int delayMillis;

    RetryTiming(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
