/*
 * Checks that a screen view and a view click logged for an attached fragment reach the
 * FirebaseAnalytics log tag with the same screen parameters.
 */
package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreenAnalyticsTest {
    class ScreenFragment : Fragment()

    @Test
    fun screenViewAndClickAreLoggedWithScreenParameters() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenFragment()
        /**
         * commitNow attaches the fragment synchronously, before anything is logged from it.
         */
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val button = View(activity).apply { id = android.R.id.button1 }

        fragment.logScreenView(ScreenFragment::class)
        logFragmentEvent(fragment, ScreenFragment::class, button)

        /**
         * app_id is the package, screen_class is the nested class's binary name with $, and
         * screen_name is its simple name. The click event is named button1, after the clicked
         * view's id.
         */
        val params = "{app_id=com.zalnovik.free12, screen_class=app.ui.ScreenAnalyticsTest\$ScreenFragment, " +
            "screen_name=ScreenFragment}"
        assertEquals(
            listOf("screen_view $params", "button1 $params"),
            ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        )
    }
}
