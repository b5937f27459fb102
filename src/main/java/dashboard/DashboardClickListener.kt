/*
 * A click handler for the daily dashboard that counts the tap, logs it and navigates.
 */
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
 * The dashboard's five click targets (0 the sign's card, 1 career, 2 money, 3 health, 4 the
 * sign's horoscope): each counts the click and logs it under the tapped view's id; the sign's card
 * opens the stored sign's description, the others the horoscope screen.
 */
class DashboardClickListener(
    val fragment: DailyDashboard,
    val binding: FragmentDailyDashboardBinding,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Counted before navigating.
        AdCounter.count++
        logFragmentEvent(fragment, DailyDashboard::class, view)
        // For example, index 0 opens the sign's description, while indexes 1 to 4 all open the
        // same horoscope destination.
        val destination = if (index == 0) R.id.signDescriptionFragment else R.id.horoscopeFragment
        fragment.findNavController().navigateSafely(destination)
    }
}
