package app.di

import manager.SettingsManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import settings.SettingsRepository

/**
 * Resolves SettingsRepository through Koin, so that definition must also be registered.
 */
internal val SettingsDependentFactory: Definition<SettingsManager> = { _ ->
    SettingsManager(
        androidContext(),
        get<SettingsRepository>()
    )
}
