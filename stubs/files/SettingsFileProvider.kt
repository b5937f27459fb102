// Stand-in for Crashlytics' file store: names files under one folder (settings.SettingsStore's settings file).
package files

import java.io.File

class SettingsFileProvider(val dir: File) {
    fun getFile(name: String): File = File(dir, name)
}
