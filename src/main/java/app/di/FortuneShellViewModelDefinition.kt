/*
 * Module-internal Koin definition that builds a FortuneShellViewModel from one scope-resolved
 * dependency and ignores any parameters given at injection time.
 */
package app.di

import com.zalnovik.free12.ui.fortune_shell.FortuneShellViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneShellViewModelDefinition : (Scope, ParametersHolder) -> FortuneShellViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FortuneShellViewModel {
        return FortuneShellViewModel(scope.get())
    }
}
