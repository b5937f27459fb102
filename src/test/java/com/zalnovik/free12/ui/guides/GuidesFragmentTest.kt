package com.zalnovik.free12.ui.guides

import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.di2.ArticlesHolderDefinition
import app.di2.ArticlesViewModelDefinition
import app.di2.GuideViewModelDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.SplashViewModel

@RunWith(RobolectricTestRunner::class)
class GuidesFragmentTest {

    @Test
    fun listsTheArticlesAndOpensEachWithItsOwnText() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            single(definition = ArticlesHolderDefinition)
            viewModel { SplashViewModel(get()) }
            viewModel(definition = ArticlesViewModelDefinition)
            viewModel(definition = GuideViewModelDefinition)
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.bottom_nav_fragment).navigate(R.id.destination_articles)
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, list.adapter!!.itemCount)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(activity.getString(R.string.article_title_mars), row(1).findViewById<TextView>(R.id.titleTextView).text.toString())

        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.article_title_mars), activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.article_mars), activity.findViewById<TextView>(R.id.textView).text.toString())

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.article_title_history), activity.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(activity.getString(R.string.article_history), activity.findViewById<TextView>(R.id.textView).text.toString())
    }
}
