/*
 * Robolectric test of ConsentDialog. With the SDK's context provider set and consent status reset
 * to 0, a new flow reports status 4 and shows a dialog whose message names the privacy policy and
 * lists three consent rows. Tapping Agree must close the dialog, set the flow's status to 1, mark
 * consent accepted in the settings and save 1 under consent_status in the shared preferences.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.SdkGlobals
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {

    @Test
    fun dialogShowsAndKeepsTheUsersAnswer() {
        SdkGlobals.setProvider(ContextService(ApplicationProvider.getApplicationContext<Application>()))
        // Status is put at 0 before the flow is built, the value it starts from here.
        SdkGlobals.consent.status = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flow = ConsentDialog()
        assertEquals(4, flow.status)

        flow.show(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.gdpr_message).text.contains("Privacy Policy"))
        assertEquals(3, dialog.findViewById<LinearLayout>(R.id.consent_list).childCount)

        // The tap must both close the dialog and store the answer in the three places checked
        // below.
        dialog.findViewById<Button>(R.id.gdpr_agree_btn).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, flow.status)
        assertEquals(true, SdkGlobals.settings.consentAccepted)
        assertEquals(1, SdkGlobals.getSharedPrefs().getInt("consent_status", 0))
    }
}
