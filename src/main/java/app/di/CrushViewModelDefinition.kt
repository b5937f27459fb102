/*
 * A Koin definition that builds CrushViewModel from one scope dependency; the injection parameters
 * are not used.
 */
package app.di

import crush.CrushViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrushViewModelDefinition : (Scope, ParametersHolder) -> CrushViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CrushViewModel = CrushViewModel(scope.get())
}
