/*
 * Key made of two required classes and an optional third, for use in hash-based maps; equals and
 * hashCode both cover all three fields. The fields are public and mutable, so a key must not be
 * changed while stored in a map or its hash no longer matches its bucket.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 由三个类组成的键，实现了 {@link #equals} 和 {@link #hashCode()}。
 */
public class MultiClassKey
{

    public Class<?> first;

    public Class<?> second;

    public Class<?> third;

    /**
     * Leaves every field null; equals and hashCode call methods on first and second, so both must
     * be set before use.
     */
    public MultiClassKey()
    {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second,
                  @Nullable Class<?> third)
    {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        // Third may be null, so it is compared through Util.bothNullOrEqual instead of equals.
        return Util.bothNullOrEqual(third, that.third);
    }

    @Override
    public int hashCode()
    {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, so a key with a null third hashes as 31 times the hash of the first
        // two.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
