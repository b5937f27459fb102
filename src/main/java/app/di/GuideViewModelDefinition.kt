/*
 * A Koin definition for GuideViewModel. Each call builds a new instance and ignores the injection
 * parameters, so both constructor arguments need registered definitions.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.zalnovik.free12.ui.guide.GuideViewModel

object GuideViewModelDefinition : (Scope, ParametersHolder) -> GuideViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuideViewModel {
        // Both arguments come from the scope and are matched by type.
        return GuideViewModel(scope.get(), scope.get())
    }
}
