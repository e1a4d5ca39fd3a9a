/*
 * Sends analytics events to Firebase. Plain events become logged events, screen events set the
 * current screen, and attribute events set user properties. User setup calls are passed on to the
 * injected firebaseConfig tracker. Each event's client key is first translated through the
 * supported-events map. A translated key or string value containing a hyphen is reported instead
 * of sent: it throws in debug mode and is logged to Crashlytics otherwise.
 */
package app.core

import android.os.Bundle
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.AnalyticsEvent2 as AnalyticsEvent

class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlyticsImp: CrashlyticsLogger,
    private val firebaseConfig: EventTracker<FirebaseAnalyticsUser>,
    private val eventMapper: ((AnalyticsEvent.EventData<*>) -> ScreenName),
    private val supportedEvents: Map<String, String>
) : AnalyticsSender(), EventTracker<FirebaseAnalyticsUser> {

    override fun getSupportedEvents(): Map<String, String> = supportedEvents

    override fun configure() {
        firebaseConfig.configure()
    }

    override fun clearUser() {
        firebaseConfig.clearUser()
    }

    override fun setUser(user: FirebaseAnalyticsUser) {
        firebaseConfig.setUser(user)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // Configuration is delegated again before every event, so events sent before any explicit
        // configure call still run after it.
        configure()
        val eventKey = event.clientKey
        // The client key must be present in supportedEvents; an absent key fails here with a
        // NullPointerException.
        val eventValue = supportedEvents[eventKey]!!
        when (event) {
            is AnalyticsEvent.AnalyticsEvent -> {
                val data = event.properties
                if (eventValue.contains("-")) {
                    reportInvalidEventKey(eventValue)
                    return
                }
                // Null or empty properties skip the value check; null logs the event with no
                // parameter bundle.
                if(data == null || data.isEmpty()){
                    firebaseAnalytics.logEvent(eventValue,if(data != null)data.mapToBundle() else null)
                    return
                }
                // Collects pairs whose key, or whose value if it is a String, contains a hyphen;
                // one such pair blocks the whole event. Example: "ride_id" to "a-1" rejects the
                // event, while a number value such as 5 always passes.
                val lastData = data
                    .toList()
                    .filter {
                        if(it.first.contains("-") || (it.second is String && (it.second as String).contains("-"))){
                            return@filter true
                        }
                        return@filter false
                    }
                    .toMap()
                if(lastData.isNotEmpty()) {
                    reportInvalidEventKey(eventValue)
                    return
                }
                firebaseAnalytics.logEvent(eventValue, if(data != null) data.mapToBundle() else null)
            }
            is AnalyticsEvent.EventData<*> -> {
                val screenData = eventMapper(event)
                // Mapped screens of any other ScreenName kind are ignored; the screen name sent is
                // the translated event value, and the class name is the activity's canonical name.
                if (screenData is ScreenName.FirebaseScreenName) {
                    firebaseAnalytics.setCurrentScreen(
                        screenData.activity,
                        eventValue,
                        screenData.activity.javaClass.canonicalName
                    )
                }
            }
            is AnalyticsEvent.AttributeEvent<*> -> {
                // Same hyphen rule as plain events; a non-string value is sent through toString,
                // and a null value stays null.
                if (eventValue.contains("-") || (event.value is String && event.value.contains("-"))) {
                    reportInvalidEventKey(eventValue)
                    return
                }
                firebaseAnalytics.setUserProperty(
                    eventValue,
                    if (event.value is String) event.value else event.value?.toString()
                )
            }
        }
    }

    private fun reportInvalidEventKey(key: String) {
        // The message names only the translated event key, even when a property or attribute value
        // caused the rejection.
        if (isDebugMode()) {
            throw IllegalArgumentException("Firebase analytics key, values must not contains \"-\" character.")
        } else {
            firebaseCrashlyticsImp.logExceptionMessage(
                CrashlyticsLevel.NON_LEVEL,
                CrashlyticsLog(mapOf("analyticsKeyError" to "Firebase analytics key, values must not contains \"-\" character. -> $key contains -"))
            )
        }
    }
}
