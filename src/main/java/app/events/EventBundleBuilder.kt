/*
 * Builds the Bundle for the on-device service. The event type and app_id are always set, and a
 * JSON array of custom events is added when the type is CUSTOM_APP_EVENTS. toJsonArray filters
 * events by checksum and by whether the app's fetched settings allow implicit logging. Any
 * throwable yields null.
 */
package app.events

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray

object EventBundleBuilder {
    @JvmStatic
    fun createEventBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>): Bundle? {
        if (CrashShieldHandler.isObjectCrashing(EventBundleBuilder::class.java)) return null
        try {
            val eventsJSONArray = Bundle().apply {
                putString("event", eventType.toString())
                putString("app_id", applicationId)
                if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                    val eventsJSONArray = toJsonArray(appEvents, applicationId)
                    // apply is inline, so this return exits createEventBundle with null when no
                    // event passed the filter. A null array throws here, and the catch below also
                    // returns null.
                    if (eventsJSONArray!!.length() == 0) return null
                    putString("custom_events", eventsJSONArray.toString())
                }
            }
            return eventsJSONArray
        } catch (crashEventBundleBuilder: Throwable) {
        CrashShieldHandler.handleThrowable(crashEventBundleBuilder, EventBundleBuilder::class.java)
        return null
        }
    }

    private fun toJsonArray(appEvents: List<AppEvent>, applicationId: String): JSONArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            val eventsJsonArray = JSONArray()
            var includeImplicitEvents = false
            // processEvents is given a mutable copy, not the caller's appEvents list.
            val sortedEvents = appEvents.toMutableList().apply { EventDeactivationManager.processEvents(this) }
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // A failed settings lookup is caught here and leaves includeImplicitEvents
                    // false, so explicit events are still serialized.
                    val publishedFetchResult =
                        FetchedAppSettingsManager.queryAppSettings(applicationId, false)
                    includeImplicitEvents = publishedFetchResult != null && publishedFetchResult.supportsImplicitLogging()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, this)
                }
            }
            sortedEvents.forEach { event ->
                if (event.isChecksumValid) {
                    // Same as !isImplicit || includeImplicitEvents. For example, two valid events,
                    // one of them implicit, with null settings give a one-element array.
                    if (!event.isImplicit || (event.isImplicit && includeImplicitEvents)) {
                        eventsJsonArray.put(event.jsonObject)
                    }
                }
            }
            return eventsJsonArray
        } catch (crashToJsonArray: Throwable) {
            CrashShieldHandler.handleThrowable(crashToJsonArray, this)
            return null
        }
    }

}
