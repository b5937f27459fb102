/*
 * Builds a CompatibilityDetailViewModel for Koin and takes both of its constructor dependencies
 * from the given scope. The parameters holder is ignored, so callers cannot pass per-instance
 * values.
 */
package app.di

import com.zalnovik.free12.ui.compatibility.CompatibilityDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompatibilityDetailViewModelDefinition : (Scope, ParametersHolder) -> CompatibilityDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompatibilityDetailViewModel {
        return CompatibilityDetailViewModel(
            scope.get(),
            scope.get()

        )
    }
}
