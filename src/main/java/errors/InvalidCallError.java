/*
 * Subclass of Error, so catch blocks for Exception don't catch it.
 */
package errors;

/** A call that an invalid adapter cannot answer. */
public final class InvalidCallError extends Error {
    public InvalidCallError(String message) {
        super(message);
    }
}
