// Stand-in for the Vungle SDK (not served): its start for the app, the bid token of the device and the SDK version.
package com.vungle.ads

import android.content.Context
import java.util.UUID

class VungleAds private constructor() {
    companion object {
        @Volatile
        private var appId: String? = null

        /**
         * Starts at once here; Vungle's init reports success or failure to a listener.
         */
        fun init(context: Context, appId: String) {
            this.appId = appId
        }

        fun isInitialized(): Boolean = appId != null

        /** A fresh token for each bid while the SDK is started, else none. */
        fun getBiddingToken(context: Context): String? =
            if (isInitialized()) UUID.randomUUID().toString() else null

        fun getSdkVersion(): String = "7.4.0"
    }
}
