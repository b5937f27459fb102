/*
 * A Koin definition that builds IntroViewModel, whose sole argument is the HoroscopeRepository;
 * nothing from the injection parameters is used.
 */
package app.di

import app.ui.intro.IntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IntroViewModelDefinition : (Scope, ParametersHolder) -> IntroViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IntroViewModel {
        // Builds an IntroViewModel from one dependency resolved by type.
        return IntroViewModel(scope.get())

    }
}
