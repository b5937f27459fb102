// Stand-in for Firebase datatransport (not served here): a transport destination to schedule uploads for.
package runtime;

public class TransportTarget {
}
