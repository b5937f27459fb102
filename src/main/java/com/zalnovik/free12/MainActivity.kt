/*
 * Hosts the app's navigation shell and runs its app-open and banner ads. onCreate wraps the shared
 * ad manager in an AppOpenAdImpl, starts a first load that retries up to three times, connects the
 * toolbar and bottom navigation to one NavController, and starts the Facebook SDK. On each
 * onStart, showAppOpenAd shows a ready ad, or else starts a load when none is running so a later
 * start can show one. The isAdLoading flag and retryCount are shared between the load listener and
 * showAppOpenAd.
 */
package com.zalnovik.free12

import adconfig.AdManagerHolder
import ads.core.AdError
import ads.core.AdProvider
import ads.core.LoadListener
import adstatus.AdStatus
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BackPressHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvovik.internal.consent.ErrorMessages
import com.velvovik.adapters.admob.AppOpenAdCallback
import com.velvovik.adapters.admob.AppOpenAdapter
import com.velvovik.internal.impl.AppOpenAdImpl
import com.zalnovik.free12.databinding.ActivityMainBinding
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.tenjin.android.TenjinSDK
import paid.PaidEventListener
import reporting.ErrorReporter
import app.ui.AdCounter
import app.ui.DestinationChangedListener
import app.ui.MainActivityAdListener
import app.ui.WindowInsetsListener
import app.views.hide
import app.views.show

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    /**
     * Read only after super.onCreate, which inflates the layout passed to the AppCompatActivity
     * constructor.
     */
    val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

    /**
     * Stays null when AdManagerHolder had no manager at onCreate, and then showAppOpenAd returns
     * at once.
     */
    var appOpenManager: AdProvider? = null

    /**
     * Set at the start of loadAppOpenAd and cleared on success or once retries run out;
     * showAppOpenAd checks it before starting a load.
     */
    private var isAdLoading = false
    /**
     * Consecutive load failures; a successful load resets it to 0.
     */
    private var retryCount = 0

    fun hideBannerAd() {
        binding.bannerView.hide()
    }
    fun loadAppOpenAd() {
        isAdLoading = true
        val provider = appOpenManager ?: return

        provider.load(applicationContext, false, object : LoadListener {
            override fun onAdLoaded() {
                retryCount = 0
                isAdLoading = false
            }

            override fun onAdLoadFailed(error: AdError) {
                // Worked example: the first failure moves retryCount from 0 to 1 and reloads with
                // this same listener; failures at 1 and 2 reload again, and the failure seen at 3
                // ends the cycle, so one call makes at most four attempts.
                if (retryCount < 3) {
                    retryCount++
                    appOpenManager?.load(applicationContext, false, this)
                } else {
                    // retryCount stays at 3 here, so a later load that fails gets no retries
                    // unless a load succeeds first.
                    isAdLoading = false
                }
            }
        })
    }

    fun showBannerAd() {
        binding.bannerView.show()
    }


    fun showAppOpenAd() {
        val adProvider = appOpenManager ?: return
        // No ad is shown or loaded until AdStatus reports that it is initialized.
        if (!AdStatus.isInitialized()) return

        if (adProvider.isReady()) {
            // Shows the loaded app-open ad, or reports that the adapter is not ready
            val appOpenAd = adProvider as AppOpenAdImpl
            // The cast above depends on onCreate having stored an AppOpenAdImpl, and adapterAd is
            // then treated as an AppOpenAdapter whose appOpenAd holds the loaded ad.
            val adapter = appOpenAd.adapterAd
            // Built before the branches, so both failure paths report the same message.
            val errorMessage = ErrorMessages.errorMessage(1001)
            if (adapter != null) {
                val admobAdapter = adapter as AppOpenAdapter
                if (admobAdapter.appOpenAd != null) {
                    val ad = admobAdapter.appOpenAd
                    if (ad == null) {
                        appOpenAd.onShowFailed(errorMessage)
                        return
                    }
                    // The adapter's reference is cleared before showing, so the same ad object
                    // cannot be shown twice. A second call finds it null and reports errorMessage
                    // through onShowFailed instead.
                    admobAdapter.appOpenAd = null
                    // Both callbacks get the wrapper and the adapter, and they are attached before
                    // show so they are in place for the ad's first events.
                    ad.setFullScreenContentCallback(AppOpenAdCallback(appOpenAd, admobAdapter))
                    ad.setOnPaidEventListener(PaidEventListener(admobAdapter, appOpenAd))
                    ad.setImmersiveMode(false)
                    ad.show(this)
                    // Returning here keeps the failure report below from running after a
                    // successful show.
                    return
                }
            }
            // Reached when isReady() returned true but adapterAd is null or holds no ad.
            Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter not ready to show")
            appOpenAd.onShowFailed(errorMessage)
        } else if (!isAdLoading) {
            loadAppOpenAd()
        }
    }


    override fun onBackPressed() {
        // Every back press is counted, including ones the visible fragment handles.
        AdCounter.count++
        val visibleFragment = supportFragmentManager.let {
            // The first child of the bottom-nav host's fragment manager is taken as the on-screen
            // fragment.
            it.findFragmentById(R.id.bottom_nav_fragment)
                ?.childFragmentManager?.fragments?.get(0)
        }
        if (visibleFragment is BackPressHandler) {
            // A false result means the fragment did not handle the press, so the default back
            // behavior runs.
            if (!visibleFragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value may be null: the banner still receives it, but the app-open wrapper is created
        // only when a manager exists.
        val manager = AdManagerHolder.manager

        binding.bannerView.setManager(manager)


        if (manager != null) {
            appOpenManager = AppOpenAdImpl(manager)
            // This first load starts before the ad listener is attached below.
            loadAppOpenAd()
        }


        (appOpenManager as AppOpenAdImpl?)?.adListener = MainActivityAdListener(this)


        // The NavHostFragment in the container supplies the single NavController that the toolbar,
        // bottom navigation and onSupportNavigateUp all use.
        val navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController

        setSupportActionBar(binding.toolbar)

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.destination_home,
                R.id.destination_daily_card_today,
                R.id.destination_settings,
                R.id.destination_articles,
                R.id.destination_save_yourself
            ),
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )
        setupActionBarWithNavController(navController, appBarConfiguration)

        val navView = binding.bottomNavigation
        navView.setupWithNavController(navController)


        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        binding.contentLayout.setOnApplyWindowInsetsListener(WindowInsetsListener(this))


        // Exceptions from these SDK calls go to ErrorReporter and do not end onCreate.
        try {
            // Enables the SDK and runs the app-link task on its executor
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.fullyInitialize()

            // The empty callback discards the deferred link data it receives.
            AppLinkData.fetchDeferredAppLinkData(applicationContext) { }

        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }

    }

    override fun onResume() {
        super.onResume()

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Clears the notification with id 100 each time the activity is resumed.
        notificationManager.cancel(100)
        // This runs on every onResume, so connect is called again each time the activity returns
        // to the foreground.
        TenjinSDK.getInstance(
            this,
            "YOUR_TENJIN_API_KEY"
        ).apply {
            setAppStore(TenjinSDK.AppStoreType.googleplay)
            connect()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each time the activity becomes visible, it either shows a ready ad or queues a load for
        // a later start.
        showAppOpenAd()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        // The NavController back stack is popped first, and the default up handling runs only when
        // nothing could be popped.
        return navController.popBackStack() || super.onSupportNavigateUp()
    }
}
