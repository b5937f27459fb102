/*
 * A Koin definition that constructs DailyDashboardViewModel from the network HoroscopeService and
 * the HoroscopeRepository, each looked up by explicit type. It makes a new view model on every
 * call and never reads the injection parameters.
 */
package app.di

import app.dashboard.DailyDashboardViewModel
import app.settings.HoroscopeRepository
import com.zalnovik.free12.data.network.HoroscopeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DailyDashboardViewModelDefinition : Function2<Scope, ParametersHolder, DailyDashboardViewModel> {
    /**
     * Both dependencies are resolved at creation, so Koin throws here if either has no loaded
     * definition.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DailyDashboardViewModel = DailyDashboardViewModel(scope.get<HoroscopeService>(), scope.get<HoroscopeRepository>())
}
