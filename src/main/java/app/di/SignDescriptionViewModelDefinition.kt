/*
 * Koin definition that creates a SignDescriptionViewModel. It takes the single constructor
 * argument from the scope and disregards the parameters holder.
 */
package app.di

import com.zalnovik.free12.ui.sign_description.SignDescriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignDescriptionViewModelDefinition : (Scope, ParametersHolder) -> SignDescriptionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignDescriptionViewModel {

        return          SignDescriptionViewModel(scope.get())

    }
}
