/*
 * Registers two Koin singletons that are built on first request. HoroscopeRepository comes from
 * SettingsRepositoryFactory, and NotificationSettingsManager from SettingsDependentFactory, which
 * resolves that repository.
 */
package app.di

import app.settings.HoroscopeRepository
import org.koin.core.module.Module
import settings.NotificationSettingsManager

internal object AppModuleConfigurator : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<HoroscopeRepository>(createdAtStart = false, definition = SettingsRepositoryFactory)
        module.single<NotificationSettingsManager>(createdAtStart = false, definition = SettingsDependentFactory)
    }
}
