/*
 * Koin factory function for SettingsViewModel; parameters passed at injection are ignored, and
 * both constructor arguments need registered definitions.
 */
package app.di

import app.listeners.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
        // Builds app.listeners.SettingsViewModel from two by-type dependencies.
        return SettingsViewModel(scope.get(), scope.get())

    }
}
