/*
 * Static helpers: a shared character table and a null-aware equality test.
 */
package app.util;

import androidx.annotation.Nullable;

/**
 * 工具方法，供 MultiClassKey 与 PooledInputStream 使用（Glide 的 Util 不公开 CHARS）。
 */
public final class Util
{

    /** 十六进制字符表。 */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    /**
     * (null, null) gives true and (null, x) gives false; otherwise a's equals decides.
     */
    public static boolean bothNullOrEqual(@Nullable Object a, @Nullable Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

}
