/*
 * Koin definition that creates the SelectionViewModel, imported here under the alias
 * CompatibilityViewModel, from the HoroscopeRepository that the scope provides.
 */
package app.di

import app.settings.HoroscopeRepository
import selection.SelectionViewModel as CompatibilityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompatibilityViewModelDefinition : Function2<Scope, ParametersHolder, CompatibilityViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CompatibilityViewModel = CompatibilityViewModel(scope.get<HoroscopeRepository>())
}
