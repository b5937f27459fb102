/*
 * Thrown when an adapter is asked for an ad format it cannot make.
 */
package lang;

/** An adapter cannot make an ad of the asked format. */
public final class UnsupportedFormatException extends RuntimeException {
    public UnsupportedFormatException(String message, int defaults) {
        // A null message falls back to a fixed text.
        super(message == null ? "Format not supported" : message);
    }
}
