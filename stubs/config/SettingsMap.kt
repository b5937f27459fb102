// Stand-in for the Crashlytics settings map that settings.SettingsStore.toSettingsMap wraps its store in.
package config

class SettingsMap(val values: MutableMap<String, SettingsValue?>)
