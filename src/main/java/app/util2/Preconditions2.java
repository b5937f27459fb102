package app.util2;

import androidx.annotation.NonNull;

public final class Preconditions2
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
