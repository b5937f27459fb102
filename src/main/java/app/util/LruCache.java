package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按最近最少使用顺序淘汰项目的有大小限制的缓存。
 *
 * @param <T> 缓存中键的类型
 * @param <Y> 缓存中值的类型
 */
public class LruCache<T, Y>
{

    /**
     * Access order (true) makes get move an entry to the tail, so iteration starts at the least
     * recently used entry.
     */
    public final Map<T, Y> cache =
            new LinkedHashMap<>(100, 0.75f, true);

    public long maxSize;

    public long size;

    /**
     * @param size 缓存的最大总大小，以 {@link #getSize(Object)} 的单位计算。
     * */
    public LruCache(long size)
    {
        maxSize = size;
    }

    /**
     * 返回存在于缓存中的该键的项
     *
     * @param key 该项目的键。
     * @return 存在于缓存中的项目，不存在时返回 null
     */
    @Nullable
    public synchronized Y get(@NonNull T key)
    {
        return cache.get(key);
    }

    /**
     * Add an item in the cache.
     *
     * @param key   The key of the item to be added
     * @param value The item that has to be added.
     * @return The existing item which was replaced, or null if there was none or the item was too large to add
     */
    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y value)
    {
        long itemSize = getSize(value);
        // An item at least as large as maxSize is never stored. Any entry already under that key
        // stays, and the item is reported through onItemEvicted. With the default size of 1 and
        // maxSize 1, nothing is ever stored.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        // A null value adds nothing to size but is still stored under the key.
        if (value != null) {
            size += itemSize;
        }
        Y oldItem = cache.put(key, value);
        if (oldItem != null) {
            size -= getSize(oldItem);
            // Putting an equal value again is not reported as an eviction.
            if (!oldItem.equals(value)) {
                onItemEvicted(key, oldItem);
            }
        }
        // Trimming runs after the insert. The new entry is the most recent, so older entries are
        // evicted first.
        trimToSize(maxSize);
        return oldItem;
    }

    /**
     * Removes the least recently used items until the total size is at most the given size.
     *
     * @param size The size to trim the cache down to.
     */
    public synchronized void trimToSize(long size)
    {
        while (this.size > size) {
            Iterator<Map.Entry<T, Y>> iter = cache.entrySet().iterator();
            // The first entry in access order is the least recently used.
            Map.Entry<T, Y> toEvict = iter.next();
            final Y value = toEvict.getValue();
            this.size -= getSize(value);
            final T key = toEvict.getKey();
            iter.remove();

            // The entry is removed and size is adjusted before the callback, so the callback sees
            // the cache already without it.
            onItemEvicted(key, value);
        }
    }

    /**
     * 返回项目在缓存中占用的大小
     *
     * @param item The value of the item in the cache whose size is to be determined.
     * @return Returns the size of the item
     */
    public int getSize(@Nullable Y item)
    {
        // The default counts entries, so maxSize is a maximum entry count unless this is
        // overridden.
        return 1;
    }

    /**
     * 在项目被移出缓存或因过大未被加入时调用
     *
     * @param key  The key of the item that was evicted
     * @param item The item that was evicted
     */
    public void onItemEvicted(@NonNull T key, @Nullable Y item)
    {
    }

}
