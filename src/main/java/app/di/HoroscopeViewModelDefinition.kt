/*
 * Koin definition that constructs a HoroscopeViewModel, with both of its dependencies looked up
 * from the scope by their parameter types.
 */
package app.di

import com.zalnovik.free12.ui.horoscope.HoroscopeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HoroscopeViewModelDefinition : (Scope, ParametersHolder) -> HoroscopeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HoroscopeViewModel {

        return HoroscopeViewModel(scope.get(), scope.get())

    }
}
