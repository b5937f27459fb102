// Stand-in for Crashlytics' stack trace trimming strategy (R8 name m6.b_2): returns a shorter trace.
package m6;

public interface b_2 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
