package com.velvovik.adapters.applovin

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.PrivacySettings
import kotlin.reflect.KClass

abstract class AppLovinBaseAdapter(net: String) : MediationAdapter(net),
    AppLovinSdk.SdkInitializationListener {

    lateinit var sdk: AppLovinSdk

    override val requiredVersion = "12.1.0"

    override val adapterVersion = "12.1.0.0"

    override val networkClass: KClass<*> = AppLovinFullscreenActivity::class

    /**
     * AppId must be non-empty and exactly 86 characters long; null means the check passed.
     */
    override fun getVerifyError() = when {
        appID.isEmpty() -> "AppId is empty"
        appID.length != 86 -> "AppId is invalid"
        else -> null
    }

    override fun getVersionAndVerify(): String = AppLovinSdk.VERSION

    override fun initMain() {
        // Existing instances mean ad requests came in before init, so the context from
        // getContext() is used instead of the application, and those ids are handed to the SDK.
        val hasLateRequest = instances.isNotEmpty()
        val contextWrapper = if (hasLateRequest) contextService.getContext()
        else contextService.getApplication()

        // You should specify your App Lovin SDK Settings during initialization
        onUserPrivacyChanged(privacySettings) // Add default Privacy settings
        val sdkSettings = AppLovinSdkSettings(contextWrapper)
        sdkSettings.termsFlowSettings.isEnabled = false
        sdkSettings.isMuted = false

        // Initialize the SDK with the already known ad unit ids
        if (hasLateRequest) {
            // Set only for late requests, so the SDK can prepare these ad units while it
            // initializes.
            sdkSettings.initializationAdUnitIds = instances
        }
        sdkSettings.setCreativeDebuggerEnabled(false)

        // Assign sdk before any mute or debug callback runs; those read the lateinit sdk and would
        // throw if it were still unset.
        sdk = AppLovinSdk.getInstance(appID, sdkSettings, contextWrapper)

        // Specify that you're using the plugin, and the version.
        if (hasLateRequest) {
            // With late requests the provider is reported as max and no plugin version is set;
            // otherwise the provider is cas and the adapter version is set.
            sdk.setMediationProvider("max")
        } else {
            sdk.setPluginVersion("12.1.0.0")
            sdk.setMediationProvider("cas")
        }

        // If you want to pass user id you can pass it here
        if (userID.isNotEmpty()) sdk.userIdentifier = userID

        // A failure here is only logged, so initialization still goes ahead.
        try {
            AppLovinUtilsKt.disableAutoInitSettings(sdk)
        } catch (e: Throwable) {
            warning(e.toString())
        }

        // Clear targeting keywords
        sdk.targetingData.keywords = null

        // And finally - initialize the SDK
        sdk.initializeSdk(this)
    }

    // Mute/Unmute video
    override fun onMuteAdSoundsChanged(muted: Boolean) {
        sdk.settings.isMuted = muted
    }

    // Change SDK debug / verbose mode
    override fun onDebugModeChanged(enabled: Boolean) {
        sdk.settings.isVerboseLogging = enabled
    }

    // Called by AppLovin when the SDK initialization completes
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        onInitialized()
    }

    /**
     * Each flag is passed on only when it is set for AppLovin; a null value skips that setter
     * entirely.
     */
    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val context = contextService.getApplication()
        val applovinPrivacy = privacySettings.getConsent("AppLovin")
        if (applovinPrivacy != null)
            AppLovinPrivacySettings.setHasUserConsent(applovinPrivacy, context)
        val doNotSell = privacySettings.getDoNotSell("AppLovin")
        if (doNotSell != null)
            AppLovinPrivacySettings.setDoNotSell(doNotSell, context)
        val subjectToCOPPA = privacySettings.getAgeRestricted("AppLovin")
        if (subjectToCOPPA != null)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(subjectToCOPPA, context)
    }

    override fun supportBidding() = 0

}
