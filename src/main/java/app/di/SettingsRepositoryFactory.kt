package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import settings.SettingsRepository

/**
 * Ignores the parameters and builds the repository from Koin's Android context.
 */
internal val SettingsRepositoryFactory: Definition<SettingsRepository> = { _ ->
    SettingsRepository(androidContext())
}
