/*
 * Koin factory function that builds a BrideLioViewModel, resolving both constructor arguments from
 * the calling scope by their inferred types.
 */
package app.di

import com.zalnovik.free12.ui.bridelio.BrideLioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BrideLioViewModelDefinition : (Scope, ParametersHolder) -> BrideLioViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrideLioViewModel {
        return BrideLioViewModel(scope.get(), scope.get())
    }
}
