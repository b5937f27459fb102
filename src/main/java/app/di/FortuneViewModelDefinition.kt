/*
 * Builds a FortuneViewModel for Koin, wiring in a HoroscopeRepository resolved from the same
 * scope.
 */
package app.di

import app.settings.HoroscopeRepository
import fortune.FortuneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneViewModelDefinition : Function2<Scope, ParametersHolder, FortuneViewModel> {
    /**
     * Resolution throws if no HoroscopeRepository is registered in Koin; the call parameters are
     * ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FortuneViewModel = FortuneViewModel(scope.get<HoroscopeRepository>())
}
