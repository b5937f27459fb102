/*
 * A Koin definition that builds HoroscopeRepository as SettingsRepository2Impl, using the Android
 * context held by Koin.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl

internal val SettingsRepositoryFactory: Definition<HoroscopeRepository> = { _ ->
    SettingsRepository2Impl(androidContext())
}
