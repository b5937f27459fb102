/*
 * Builds the Retrofit instance that HoroscopeServiceDefinition fetches from the scope, pairing
 * RxJava 2 call adapters with the Jspoon converter.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.droidsonroids.retrofit2.JspoonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    /**
     * The base URL comes from the horoscope.site.url system property when set, else from the
     * built-in default, and is read on each invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        // The shared OkHttpClient is injected, and the base URL ends in '/', which Retrofit
        // requires.
        return Retrofit.Builder()
                .client(scope.get())
                .baseUrl(System.getProperty("horoscope.site.url", "https://www.seltatix.com/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JspoonConverterFactory.create())
                .build()
    }
}
