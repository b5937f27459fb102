package app.di

import manager.SettingsManager
import org.koin.core.module.Module
import settings.SettingsRepository

internal object AppModuleConfigurator : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Neither singleton is created at Koin start. Each is built on its first request.
        module.single<SettingsRepository>(createdAtStart = false, definition = SettingsRepositoryFactory)
        module.single<SettingsManager>(createdAtStart = false, definition = SettingsDependentFactory)
    }
}
