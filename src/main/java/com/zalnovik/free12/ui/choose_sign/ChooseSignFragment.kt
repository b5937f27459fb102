package com.zalnovik.free12.ui.choose_sign

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.applovin.impl.a.a.b_2
import com.zalnovik.free12.R
import com.zalnovik.free12.data.HoroscopeSignItem
import com.zalnovik.free12.databinding.FragmentChooseSignBinding
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.reflect.className
import signlist.SignAdapter
import app.ui.logScreenView
import viewmodels.ChooseSignViewModel
import app.views.navigateSafely
import java.util.Calendar
import java.util.Locale

class ChooseSignFragment : BaseFragment(R.layout.fragment_choose_sign) {

    override val viewModel: ChooseSignViewModel by viewModel()
    val binding by viewBinding(FragmentChooseSignBinding::bind)
    private val adapter = SignAdapter { item -> onSignSelected(item) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = this@ChooseSignFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.button.setOnClickListener(b_2(this))

        adapter.submitList(viewModel.signs)
    }

    private fun onSignSelected(element: HoroscopeSignItem) {
        // The save runs on the IO dispatcher in the view model scope, so navigating away below
        // does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveSign(element)
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            "select_sign",
            Bundle().apply {
                putString("sign_name", getString(element.name).lowercase(Locale.ROOT))
                putString("sign_ordinal", element.id.toString())
                // A named class always has a simple name, so the !! cannot throw here.
                putString("screen_name", ChooseSignFragment::class.simpleName!!)
                putString("screen_class", ChooseSignFragment::class.className)
                putString("app_id", "com.zalnovik.free12")
            }
        )

        findNavController().navigateSafely(R.id.todayFragment)
    }

    /**
     * Date picker callback: it turns the picked day into a sign and selects it the same way a tap
     * in the list does.
     */
    class DatePickerListener(private val fragment: ChooseSignFragment) : (DatePicker, Int, Int, Int) -> Unit {
        override fun invoke(view: DatePicker, year: Int, month: Int, day: Int) {
            val calendar: Calendar = Calendar.getInstance()
            // The set operator calls Calendar.set(year, month, day). DatePicker months start at 0,
            // as Calendar's do, so no shift is needed. The time of day stays the current one.
            calendar[year, month] = day
            val date = calendar.time
            val element = HoroscopeSignItem.signByDate(date)
            fragment.onSignSelected(element)
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView(ChooseSignFragment::class)
    }
}
