/*
 * A suspending key-value storage contract with typed reads, a generic save and a generic get, so
 * every call needs a coroutine. set and getInt are default members that forward to save and
 * readInt, so implementers only supply the abstract members.
 */
package app.settings

/**
 * The app's key-value storage, implemented by SettingsRepository2Impl. Every read returns null when
 * the key is missing.
 */
interface HoroscopeRepository {
    suspend fun readDouble(s: String): Double?
    suspend fun <T> save(key: String, value: T)
    suspend fun readInt(key: String): Int?
    suspend fun readString(key: String): String?
    suspend fun readFloat(key: String): Float?
    suspend fun <T> readOther(key: String, type: Class<T>): T?
    suspend fun readLong(key: String): Long?
    suspend fun readStringSet(key: String): Set<String>?
    suspend fun readBoolean(key: String): Boolean?

    /**
     * The value stored under key, whatever type it was saved with.
     */
    suspend fun <T> get(key: String): T?
    suspend fun <T> set(key: String, value: T) = save(key, value)
    suspend fun getInt(key: String): Int? = readInt(key)
}
