/*
 * A Koin definition that creates an OnboardingViewModel per call. It reads nothing from the
 * injection parameters, and its lone dependency must be registered in the scope.
 */
package app.di

import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingViewModelDefinition : (Scope, ParametersHolder) -> OnboardingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
        // Builds an OnboardingViewModel from one dependency resolved by type.
        return OnboardingViewModel(scope.get())

    }
}
