/*
 * Koin definition that produces a FortuneCookieViewModel. Its single constructor dependency is
 * resolved from the scope by type, and passed parameters are unused.
 */
package app.di

import com.zalnovik.free12.ui.fortune_cookie.FortuneCookieViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FortuneCookieViewModelDefinition : (Scope, ParametersHolder) -> FortuneCookieViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FortuneCookieViewModel {
        return FortuneCookieViewModel(scope.get())
    }
}
