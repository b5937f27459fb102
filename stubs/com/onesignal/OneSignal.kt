// Stand-in for the OneSignal SDK: writes each tag sent to the log.
package com.onesignal

import android.util.Log

object OneSignal {
    @JvmStatic
    fun sendTag(key: String, value: String) {
        // Only logs here; OneSignal's sendTag sends the tag to its servers for the device's user.
        Log.i("OneSignal", "sendTag $key=$value")
    }
}
