/*
 * A Koin definition that gives a new PreferencesViewModel per call. The injection parameters are
 * ignored, and the lone argument comes from the scope.
 */
package app.di

import preferences.PreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesViewModelDefinition : (Scope, ParametersHolder) -> PreferencesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesViewModel {

       // Its one dependency is resolved by type and must be registered.
       return PreferencesViewModel(scope.get())
    }
}
