package com.zalnovik.free12.ui.compatibility

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.di2.CompatibilityViewModelDefinition
import app.di2.HoroscopeServiceDefinition
import app.di2.OkHttpClientDefinition
import app.di2.RetrofitDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import com.zalnovik.free12.data.network.HoroscopeService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import selection.SelectionViewModel
import site.HoroscopeSite
import splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class CompatibilityFragmentTest {
    private val site = HoroscopeSite(0).start()

    @Before
    fun start() {
        System.setProperty("horoscope.site.url", site.url())
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            single<OkHttpClient>(definition = OkHttpClientDefinition)
            single<Retrofit>(definition = RetrofitDefinition)
            single<HoroscopeService>(definition = HoroscopeServiceDefinition)
            viewModel { SplashViewModel(get()) }
            viewModel { SelectionViewModel(get()) }
            viewModel<CompatibilityDetailViewModel>(definition = CompatibilityViewModelDefinition)
        })
    }

    @After
    fun stop() = site.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun twoSignsGiveTheirCompatibilityTextAndBackStaysOnThePicker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.bottom_nav_fragment)
        navController.navigate(R.id.compatibilityCheckerFragment)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(R.id.compatibilityDetailFragment, navController.currentDestination!!.id)

        val text = activity.findViewById<TextView>(R.id.compatibilityDetailDescription)
        for (i in 0 until 1000) {
            idle()
            if (text.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        val result = text.text.toString()
        assertTrue(result, result.startsWith("Aries (") && result.contains(" and Gemini ("))

        navController.popBackStack()
        idle()
        assertEquals(R.id.compatibilityCheckerFragment, navController.currentDestination!!.id)
    }
}
