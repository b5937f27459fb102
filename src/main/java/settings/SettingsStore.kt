/*
 * Wraps one untyped backing object whose kind is fixed by the constructor that was used: a
 * settings file from the provider, a reflection Field, or, by integer code, a Bundle, an
 * AtomicLong or a map. Each accessor casts store to the kind it expects, so only methods that
 * match how the instance was built may be called, and any other throws ClassCastException. The
 * Bundle methods read and write keyed values, the map methods wrap or update entries, and
 * readCachedSettings parses the file as JSON.
 */
package settings

import android.os.Bundle
import android.util.Log
import com.onesignal.i_2
import ioutil.StreamUtils
import config.SettingsMap
import config.SettingsValue
import storage.BundleStore
import files.SettingsFileProvider
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

open class SettingsStore : i_2 , BundleStore {

    var store : Any? = null


    constructor(settingsFile : SettingsFileProvider) {
        store = settingsFile.getFile("com.crashlytics.settings.json")
    }

    constructor(field : Field) {
        this.store = field
    }

    /**
     * Codes 1 and 5 leave store null; codes 4, 6 and 7 pick a Bundle, an AtomicLong and an
     * insertion-ordered LinkedHashMap. Every other code, for example 2, gets a ConcurrentHashMap.
     */
    constructor(type : Int) {
        when(type) {
            1-> { store = null }
            4-> { store = Bundle() }
            5-> { store = null }
            6-> { store = AtomicLong() }
            7-> { store = LinkedHashMap<String, Any>() }
            else-> {  store = ConcurrentHashMap<String, Any>() }
        }
    }

    /**
     * Bundle.getLong returns 0, not null, for a missing key, and getInt in b behaves the same way.
     */
    override fun a(key: String?): Long? {
        return (store as Bundle).getLong(key)
    }

    override fun b(key: String?): Int? {
        return (store as Bundle).getInt(key)
    }

    override fun c(key: String?): String? {
        return (store as Bundle).getString(key)
    }

    /**
     * value must be non-null, because the !! throws NullPointerException otherwise.
     */
    override fun d(key: String?, value: Long?) {
        (store as Bundle).putLong(key, value!!)
    }

    override fun addAndGet(value: Long) {
        (store as AtomicLong).getAndAdd(value)
    }

    override fun f(key: String?): Boolean {
        return (store as Bundle).containsKey(key)
    }

    fun toSettingsMap() : SettingsMap {
        return SettingsMap(store as MutableMap<String, SettingsValue?>)
    }

    override fun getBoolean(key: String?, defaultValue: Boolean) : Boolean {
        return (store as Bundle).getBoolean(key, defaultValue)
    }

    override fun getBundle(): Any? {
        return store as Bundle
    }

    override fun putString(key: String?, value: String?) {
        (store as Bundle).putString(key, value)
    }

    /**
     * Returns the value that was stored under key before, or null if there was none.
     */
    fun putSetting(key: String?, value: SettingsValue?) : SettingsValue? {
        return (store as MutableMap<String?, SettingsValue?>).put(key, value)
    }

    fun readCachedSettings() : JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fis : FileInputStream? = null
        // Yields the parsed JSON when the file exists and null when it is missing. If reading or
        // parsing throws, for example on malformed JSON, it logs the error and yields null.
        return try {
            val cachedSettingsFile = store as File
            if (cachedSettingsFile.exists()) {
                fis = FileInputStream(cachedSettingsFile)
                val cachedSettingsIn: String? = StreamUtils.streamToString(fis)

                JSONObject(cachedSettingsIn)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (exception : Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exception)
            null
        } finally {
            StreamUtils.closeOrLog(fis, "Error while closing settings cache file.")
        }
    }
}
