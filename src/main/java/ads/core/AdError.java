/*
 * Wraps an integer ad error code. describe and toString both turn the code into text through
 * ErrorMessages.errorMessage, and comparisons look only at the code.
 */
package ads.core;

import com.velvovik.internal.consent.ErrorMessages;

public final class AdError implements Comparable<Object> {

    /**
     * The only state, fixed at construction.
     */
    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    public final String describe() {
        return ErrorMessages.errorMessage(code);
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public int compareTo(Object o) {
        // Only an Integer argument is accepted; any other type, including AdError, throws
        // ClassCastException.
        Integer code = (Integer) o;
        // For example, code 3 compared with Integer 5 gives a negative result.
        return Integer.compare(this.code,code);
    }

    /**
     * Equal to another AdError or an Integer with the same code; hashCode returns the code,
     * matching this.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AdError) {
            return ((AdError) obj).code == code;
        } else if (obj instanceof Integer) {
            return ((Integer) obj).intValue() == code;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
