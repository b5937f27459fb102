/*
 * A Koin definition that creates SplashViewModel on demand, ignoring any injection parameters the
 * caller passes.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import splash.SplashViewModel

object SplashViewModelDefinition : (Scope, ParametersHolder) -> SplashViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        // Builds a SplashViewModel from the repository resolved by type.
        return SplashViewModel(scope.get())

    }
}
