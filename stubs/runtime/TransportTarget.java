// Stand-in for Firebase datatransport: a transport destination to schedule uploads for.
package runtime;

public class TransportTarget {
}
