/*
 * Holds one static argument check. Because the message is a String parameter, callers build it
 * even when the check passes.
 */
package app.util;

import androidx.annotation.NonNull;

public final class Preconditions
{

    /**
     * Throws IllegalArgumentException with the given message when expression is false and does
     * nothing otherwise.
     */
    public static void checkArgument(boolean expression, @NonNull String message)
    {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

}
