// Stand-in for the Tenjin SDK: writes each connect, with its app store, to the log.
package com.tenjin.android

import android.content.Context
import android.util.Log

class TenjinSDK private constructor(private val context: Context) {
    private var appStore: AppStoreType? = null

    enum class AppStoreType { googleplay }

    fun setAppStore(type: AppStoreType) {
        appStore = type
    }

    fun connect() {
        // Only logs here; Tenjin's connect reports the app open to Tenjin.
        Log.i("TenjinSDK", "connect ${context.packageName} app_store=$appStore")
    }

    // Events read back from the store.
    val loadedEvents = mutableListOf<Any?>()

    companion object {
        @JvmStatic
        fun a(sdk: TenjinSDK, events: List<*>) {
            sdk.loadedEvents.addAll(events)
        }

        @JvmStatic
        fun getInstance(context: Context, apiKey: String): TenjinSDK = TenjinSDK(context.applicationContext)
    }
}
