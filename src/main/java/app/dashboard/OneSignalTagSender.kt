/*
 * Reads the stored sign id through the view model's repository and, when one exists, sends its
 * localized name to OneSignal as the "user_sign" tag.
 */
package app.dashboard

import android.content.Context
import com.zalnovik.free12.data.HoroscopeSignItem
import com.onesignal.OneSignal

class OneSignalTagSender(val viewModel: DailyDashboardViewModel, val context: Context) {
  suspend fun sendSignTagToOneSignal() {
    val sign = viewModel.repository.get<Int>("sign")
    sign?.let {
      val signItem = HoroscopeSignItem.findSignById(it)
      val signName = context.getString(signItem.name)
      OneSignal.sendTag("user_sign", signName)
    }
  }
}
