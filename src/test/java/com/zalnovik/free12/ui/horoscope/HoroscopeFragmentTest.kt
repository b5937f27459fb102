package com.zalnovik.free12.ui.horoscope

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import app.di2.HoroscopeServiceDefinition
import app.di2.HoroscopeViewModelDefinition
import app.di2.OkHttpClientDefinition
import app.di2.RetrofitDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import com.facebook.FacebookSdk
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.data.network.HoroscopeService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import site.HoroscopeSite
import splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class HoroscopeFragmentTest {
    private val site = HoroscopeSite(0).start()

    @Before
    fun start() {
        System.setProperty("horoscope.site.url", site.url())
        // The screen logs a Facebook app event; the SDK's own background work is dropped so that
        // no request leaves this machine.
        FacebookSdk.setExecutor { }
        FacebookSdk.setApplicationId("1")
        FacebookSdk.setClientToken("1")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            single<OkHttpClient>(definition = OkHttpClientDefinition)
            single<Retrofit>(definition = RetrofitDefinition)
            single<HoroscopeService>(definition = HoroscopeServiceDefinition)
            viewModel { SplashViewModel(get()) }
            viewModel<HoroscopeViewModel>(definition = HoroscopeViewModelDefinition)
        })
    }

    @After
    fun stop() = site.stop()

    private fun waitForText(view: TextView, differentFrom: String): String {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text.isNotEmpty() && view.text.toString() != differentFrom) break
            Thread.sleep(20)
        }
        return view.text.toString()
    }

    @Test
    fun eachPeriodAndCategoryShowsItsOwnTextForTheStoredSign() {
        runBlocking { GlobalContext.get().get<HoroscopeRepository>().save("sign", 3) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.horoscopeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val text = activity.findViewById<TextView>(R.id.horoscopeDescription)

        val general = waitForText(text, "")
        assertTrue(general, general.contains("Gemini, ") && general.contains(" in everything you do today."))
        activity.findViewById<View>(R.id.careerType).performClick()
        val career = waitForText(text, general)
        assertTrue(career, career.contains("Gemini, ") && career.contains(" at work today."))
        assertEquals("Career", activity.findViewById<TextView>(R.id.horoscopeTypeTitle).text.toString())
        activity.findViewById<TextView>(R.id.weekly).performClick()
        val weekly = waitForText(text, career)
        assertTrue(weekly, weekly.contains(" at work this week."))
    }
}
