package app.di2

import viewmodels.ChooseSignViewModel as RepositoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryViewModelDefinition : (Scope, ParametersHolder) -> RepositoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryViewModel {
        // Its one argument is resolved from the scope by type.
        return RepositoryViewModel(scope.get())

    }
}
