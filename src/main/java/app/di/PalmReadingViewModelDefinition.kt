/*
 * A Koin definition that builds a new PalmReadingViewModel on each call, with HoroscopeRepository
 * fetched by explicit type. Resolution therefore fails at creation time if no repository
 * definition is loaded.
 */
package app.di

import app.settings.HoroscopeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import palm.PalmReadingViewModel

internal object PalmReadingViewModelDefinition : Function2<Scope, ParametersHolder, PalmReadingViewModel> {
    /**
     * Injection parameters are unused, and the repository comes from the single declared in
     * AppModules.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PalmReadingViewModel = PalmReadingViewModel(scope.get<HoroscopeRepository>())
}
