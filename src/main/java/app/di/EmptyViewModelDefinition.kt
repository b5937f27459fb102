/*
 * Supplies Koin with a new EmptyViewModel on each invocation and needs nothing from the scope or
 * the parameters.
 */
package app.di

import empty.EmptyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition : (Scope, ParametersHolder) -> EmptyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyViewModel {
        return EmptyViewModel()
    }
}
