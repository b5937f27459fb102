package com.zalnovik.free12.ui.choose_sign

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.RepositoryViewModelDefinition
import app.settings.HoroscopeRepository
import app.settings.SettingsRepository2Impl
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.Shadows.shadowOf
import signlist.SignAdapter
import viewmodels.ChooseSignViewModel

@RunWith(RobolectricTestRunner::class)
class ChooseSignTest {

    @Before
    fun start() {
        loadKoinModules(module {
            single<HoroscopeRepository> { SettingsRepository2Impl(androidContext()) }
            viewModel<ChooseSignViewModel>(definition = RepositoryViewModelDefinition)
        })
    }

    @Test
    fun signPickedFromTheListIsStored() {
        val viewModel = GlobalContext.get().get<ChooseSignViewModel>()
        var picked: HoroscopeSignItem? = null
        val adapter = SignAdapter { item -> picked = item }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        adapter.submitList(viewModel.signs)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val leoRow = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Leo", leoRow.findViewById<TextView>(R.id.nameText).text.toString())
        leoRow.performClick()
        runBlocking {
            viewModel.saveSign(picked!!)
            assertEquals(5, GlobalContext.get().get<HoroscopeRepository>().get<Int>("sign"))
        }
    }
}
