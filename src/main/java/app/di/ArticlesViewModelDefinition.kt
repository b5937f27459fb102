package app.di

import com.zalnovik.free12.ui.guides.GuidesViewModel as ArticlesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticlesViewModelDefinition : (Scope, ParametersHolder) -> ArticlesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticlesViewModel {
        // Both arguments come from the scope and are matched by type.
        return ArticlesViewModel(scope.get(), scope.get())
    }
}
