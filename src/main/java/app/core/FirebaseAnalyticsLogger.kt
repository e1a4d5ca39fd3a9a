/*
 * Forwards analytics events to Firebase Analytics, resolving names through the string provider and
 * falling back to fixed placeholder names. Screen events set the current screen, user-property
 * events set a property, and custom events are logged with their properties converted to a Bundle.
 * Any key, name or string value containing "-" stops the event, and reportInvalidKey then throws
 * or logs it. Configuration calls are delegated to the injected configurator.
 */
package app.core

import cab.snapp.report.analytics.AnalyticsEvent
import cab.snapp.report.analytics.AnalyticsEvent.CustomAnalyticsEvent
import cab.snapp.report.analytics.AnalyticsEvent.ScreenEvent as ScreenViewEvent
import cab.snapp.report.analytics.AnalyticsEvent.UserPropertyEvent
import cab.snapp.report.config.AnalyticsUser
import cab.snapp.report.crashlytics.CrashlyticsProviders
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

internal class FirebaseAnalyticsLogger @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val stringResourceProvider: ResourceStringProvider,
    private val crashlytics: CrashReporter,
    private val firebaseConfig: AnalyticsConfigurator
) : AnalyticsService, AnalyticsConfigurator by firebaseConfig {

    companion object {
        const val DEFAULT_CUSTOM_ATTR = "UNNAMED_FIRE_BASE_CUSTOM_ATTR"
        const val DEFAULT_SCREEN_NAME = "UNNAMED_FIRE_BASE_SCREEN_NAME"
        const val DEFAULT_FIRE_BASE_EVENT_KEY = "UNNAMED_FIRE_BASE_EVENT"
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // Called before the type check, so it runs for every event, including ones later rejected.
        configureIfNotConfigureYet()
        when (event) {
            is ScreenViewEvent -> {
                firebaseAnalytics.setCurrentScreen(
                    event.activity,
                    event.screenName.getString(stringResourceProvider, DEFAULT_SCREEN_NAME),
                    event.activity::class.java.canonicalName
                )
            }

            is UserPropertyEvent -> {
                val key = event.key.getString(stringResourceProvider, DEFAULT_CUSTOM_ATTR)
                // For example, key "user-type" is rejected, and so is value "a-b"; non-String
                // values such as numbers are not checked and pass.
                val isKeyOrValueInvalid = key.contains("-") || (
                    event.value is String &&
                        event.value.contains("-")
                    )
                if (isKeyOrValueInvalid) {
                    reportInvalidKey(key)
                    return
                }
                firebaseAnalytics.setUserProperty(
                    key,
                    event.value?.toString()
                )
            }

            is CustomAnalyticsEvent -> {
                val name = event.name.getString(stringResourceProvider, DEFAULT_FIRE_BASE_EVENT_KEY)
                val params = event.properties?.toStringMap(stringResourceProvider, DEFAULT_FIRE_BASE_EVENT_KEY)

                // Entries whose key or string value contains "-" are not accepted by Firebase
                val hasInvalidEntry = params != null &&
                    params.filter { it.key.contains("-") || (it.value is String && (it.value as String).contains("-")) }
                        .isNotEmpty()

                // On failure, only the event name is reported, even when the "-" was found in a
                // parameter entry.
                if (name.contains("-") || hasInvalidEntry) {
                    reportInvalidKey(name)
                    return
                }
                firebaseAnalytics.logEvent(name, params?.mapToBundle())
            }
        }
    }

    private fun reportInvalidKey(key: String) {
        // When isDebugMode() is true, the exception leaves sendEvent and reaches its caller;
        // otherwise the event is dropped silently apart from the logged message.
        if (isDebugMode()) {
            throw IllegalArgumentException("Firebase analytics key, values must not contains \"-\" character.")
        } else {
            crashlytics.logExceptionMessage(
                "Firebase analytics key, values must not contains \"-\" character. -> $key contains -",
                CrashlyticsProviders.AppMetrica
            )
        }
    }
}
