// Stand-in for Firebase's clock: now() is the wall clock in milliseconds.
package time;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
