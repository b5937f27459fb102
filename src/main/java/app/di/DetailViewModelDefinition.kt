/*
 * A Koin definition that constructs DetailViewModel from its repository, resolved by type; the
 * injection parameters go unused.
 */
package app.di

import cardofdaydetail.DetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelDefinition : (Scope, ParametersHolder) -> DetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DetailViewModel = DetailViewModel(scope.get())
}
