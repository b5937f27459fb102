package app.di2

import preferences.PreferencesViewModel as SettingsScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : (Scope, ParametersHolder) -> SettingsScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsScreenViewModel {

       // Its one dependency is resolved by type and must be registered.
       return SettingsScreenViewModel(scope.get())
    }
}
