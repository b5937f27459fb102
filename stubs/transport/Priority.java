// Stand-in for Firebase datatransport (not served here): the priority of an upload.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
