/*
 * Builds a SettingsRepository2Impl for Koin, passing it the Android Context registered with the
 * Koin application.
 */
package app.di

import app.settings.SettingsRepository2Impl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageDefinition : Function2<Scope, ParametersHolder, SettingsRepository2Impl> {
    /**
     * androidContext() throws if Koin started without a context, and the call parameters are
     * unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SettingsRepository2Impl = SettingsRepository2Impl(scope.androidContext())
}
