package app.di

import app.settings.HoroscopeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import settings.NotificationSettingsManager

/**
 * Resolves HoroscopeRepository through Koin, so that definition must also be registered.
 */
internal val SettingsDependentFactory: Definition<NotificationSettingsManager> = { _ ->
    NotificationSettingsManager(
        androidContext(),
        get<HoroscopeRepository>()
    )
}
