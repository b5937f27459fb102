// Stand-in for the Crashlytics settings value type held in settings.SettingsStore's map.
package config

interface SettingsValue
