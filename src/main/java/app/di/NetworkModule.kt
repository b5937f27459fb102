/*
 * Registers the app-wide singletons for Koin: the HTTP client, Retrofit, the horoscope API service
 * and the notification helper. Every get of one of these types returns the same instance for the
 * life of the Koin container.
 */
package app.di

import com.zalnovik.free12.data.network.HoroscopeService
import notification.NotificationHelper
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Singles are created on first get, so declaration order does not matter for the OkHttpClient to
 * Retrofit to service chain.
 */
val appModule = module {
    single<OkHttpClient>(definition = OkHttpClientDefinition)
    single<Retrofit>(definition = RetrofitDefinition)
    single<HoroscopeService>(definition = HoroscopeServiceDefinition)
    single<NotificationHelper>(definition = NotificationHelperDefinition)
}
