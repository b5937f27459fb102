/*
 * A Koin definition that makes a new ChooseSignViewModel on each call. It ignores the injection
 * parameters, and scope.get throws if no matching definition is registered.
 */
package app.di

import viewmodels.ChooseSignViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChooseSignViewModelDefinition : (Scope, ParametersHolder) -> ChooseSignViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChooseSignViewModel {
        // Its one argument is resolved from the scope by type.
        return ChooseSignViewModel(scope.get())

    }
}
