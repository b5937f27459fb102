/*
 * Produces the HoroscopeService network API by asking the scope's Retrofit instance to generate an
 * implementation of that interface, so a Retrofit definition must be registered.
 */
package app.di

import com.zalnovik.free12.data.network.HoroscopeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object HoroscopeServiceDefinition : (Scope, ParametersHolder) -> HoroscopeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HoroscopeService {
        return scope.get<Retrofit>()
                    .create(HoroscopeService::class.java)
    }
}
