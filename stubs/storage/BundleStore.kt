// Stand-in for the SDK counter interface that settings.SettingsStore implements (adds to its AtomicLong).
package storage

interface BundleStore {
    fun addAndGet(value: Long)
}
