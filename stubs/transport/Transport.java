// Stand-in for Firebase datatransport (not served here): sends events of one type.
package transport;

public interface Transport<T> {
}
