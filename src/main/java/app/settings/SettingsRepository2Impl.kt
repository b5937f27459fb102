/*
 * Keeps typed settings in a Preferences DataStore named "settings2". save picks a typed key from
 * the value's runtime type and stores any unmatched type as Gson JSON under a string key, which
 * readOther parses back. Each read suspends for one snapshot of the stored data and looks the name
 * up with a key of the type it returns, while get matches on the name alone.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class SettingsRepository2Impl(private val context: Context) : HoroscopeRepository {
    /**
     * Declared as an extension on Context so the calls below reach it as context.dataStore.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings2")

    private val gson by lazy { Gson() }

    /**
     * Reads once from the current snapshot, so later changes are not observed by this call.
     */
    override suspend  fun  readDouble(s: String): Double? = context.dataStore.data.first()[doublePreferencesKey(s)]


    override suspend  fun <T> save(key: String, value: T) {
        // Branch order decides the key type: save("n", 3) writes an int key, while save("n", 3L)
        // writes a long key.
        when (value) {
            is Boolean -> context.dataStore.edit { it[booleanPreferencesKey(key)] = value }
            is Double -> context.dataStore.edit { it[doublePreferencesKey(key)] = value }
            is Float -> context.dataStore.edit { it[floatPreferencesKey(key)] = value }
            is Int -> context.dataStore.edit { it[intPreferencesKey(key)] = value }
            is Long -> context.dataStore.edit { it[longPreferencesKey(key)] = value }
            is String -> context.dataStore.edit { it[stringPreferencesKey(key)] = value }
            is Set<*> -> {
                // An empty set is stored as it is; a null first element fails this check. Only the
                // first element's type is checked; the rest are kept as their toString() text.
                if (value.isNotEmpty() && value.first() !is String) throw IllegalArgumentException("Supports only Set<String>")
                context.dataStore.edit {
                    // Nulls after the first element are dropped, so a set of "a" and null is
                    // stored as just "a".
                    it[stringSetPreferencesKey(key)] = value.filterNotNull().map{it.toString()}.toSet()}
            }
            else -> {
                // Any other type is stored as its JSON string
                val jV = gson.toJson(value)
                // toJson returns a String, so this call lands in the String branch and the
                // recursion stops after one step.
                save(key, jV)
            }
        }
    }


    override suspend  fun readInt(key: String): Int? = context.dataStore.data.first()[intPreferencesKey(key)]


    override suspend  fun  readString(key: String): String? = context.dataStore.data.first()[stringPreferencesKey(key)]


    override suspend   fun readFloat(key: String): Float? = context.dataStore.data.first()[floatPreferencesKey(key)]


    override suspend   fun <T> readOther(key: String, type: Class<T>):T? {
        val jV = readString(key)
        // With no string under the key, jV is null, and Gson returns null for null input.
        return gson.fromJson(jV, type)  }


    override suspend   fun readLong(key: String): Long? = context.dataStore.data.first()[longPreferencesKey(key)]


    override suspend  fun readStringSet(key: String): Set<String>? = context.dataStore.data.first()[stringSetPreferencesKey(key)]


    override suspend fun readBoolean(key: String): Boolean? = context.dataStore.data.first()[booleanPreferencesKey(key)]


    /**
     * Scans every entry by name. The cast to T is unchecked because of erasure, so a wrong T only
     * fails where the caller uses the value.
     */
    override suspend fun <T> get(key: String): T? =
        context.dataStore.data.first().asMap().entries.firstOrNull { it.key.name == key }?.value as T?

}
