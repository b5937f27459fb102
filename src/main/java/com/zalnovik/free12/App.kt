/*
 * Prepares the process once at start. It stores the application context in a static field, starts
 * Koin with three module lists, creates the notification channel and starts the ad mediation. Code
 * outside Koin reads the context through App.context or getAppContext().
 */
package com.zalnovik.free12

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.di.AppModule
import app.di.AppModules
import app.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import sdk.AdsEntryPoint

/**
 * Holds the application context for code outside Koin, starts Koin with the app's modules, starts
 * the ad mediation and creates the notification channel that the app's notifications are posted to.
 */
open class App : Application() {

    companion object {
        lateinit var context: Context

        @JvmStatic
        fun getAppContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else runs, so code that reads App.context during or after startup
        // finds it. Reading it earlier throws UninitializedPropertyAccessException.
        context = this
        startKoin {
            androidContext(this@App)
            modules(appModule, AppModules.appModule, AppModule.definitions)
        }
        // Notifications must be posted under this channel id. Creating a channel whose id already
        // exists does not add a second one.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("horo_games_notification", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.app_name))
                .build()
        )
        AdsEntryPoint.initialize(this)
    }
}
