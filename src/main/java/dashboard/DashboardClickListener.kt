package dashboard

import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.AdCounter
import app.ui.logFragmentEvent
import app.views.navigateSafely
import com.zalnovik.free12.R
import com.zalnovik.free12.databinding.FragmentDailyDashboardBinding
import com.zalnovik.free12.ui.daily_dashboard.DailyDashboard

/**
 * The dashboard's five click targets (0 love, 1 career, 2 money, 3 health, 4 the sign's card): each
 * counts the click, logs it under the tapped view's id and opens the horoscope screen.
 */
class DashboardClickListener(
    val fragment: DailyDashboard,
    val binding: FragmentDailyDashboardBinding,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        AdCounter.count++
        logFragmentEvent(fragment, DailyDashboard::class, view)
        fragment.findNavController().navigateSafely(R.id.horoscopeFragment)
    }
}
