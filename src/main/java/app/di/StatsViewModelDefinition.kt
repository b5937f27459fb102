/*
 * Builds a StatsViewModel for Koin from one dependency resolved out of the given scope.
 */
package app.di

import stats.StatsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatsViewModelDefinition : (Scope, ParametersHolder) -> StatsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatsViewModel {
        return StatsViewModel(scope.get())
    }
}
