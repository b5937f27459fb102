/*
 * A Koin definition for GuidesViewModel. Every call constructs a fresh instance from two scope
 * lookups and leaves the injection parameters unread.
 */
package app.di

import com.zalnovik.free12.ui.guides.GuidesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GuidesViewModelDefinition : (Scope, ParametersHolder) -> GuidesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GuidesViewModel {
        // Both arguments come from the scope and are matched by type.
        return GuidesViewModel(scope.get(), scope.get())
    }
}
