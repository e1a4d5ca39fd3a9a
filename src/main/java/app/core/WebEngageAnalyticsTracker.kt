package app.core

import cab.snapp.report.analytics.AnalyticsEvent
import cab.snapp.report.config.AnalyticsUser
import cab.snapp.report.crashlytics.CrashlyticsProviders
import java.util.Date
import javax.inject.Inject

/**
 * Sends analytics events and user attributes to WebEngage.
 */
@Suppress("TooManyFunctions")
class WebEngageAnalyticsTracker @Inject constructor(
    private val webEngageWrapper: WebEngageWrapper,
    private val stringResourceProvider: ResourceStringProvider,
    private val crashlytics: CrashReporter,
    private val webEngageConfig: AnalyticsConfigurator
) : AnalyticsService,
    AnalyticsConfigurator by webEngageConfig {

    /**
     * Configuration runs once at construction and is requested again before every event in
     * sendEvent.
     */
    init {
        configureIfNotConfigureYet()
    }

    companion object {
        const val WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49 =
            "WebEngage custom user attribute or event Attribute names are case sensitive and must be less than 50 characters long."
        const val WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_ =
            "WebEngage custom user attribute or event Attribute names must not start with \"we_\"."

        const val DEFAULT_WEB_ENGAGE_CUSTOM_ATTR = "UNNAMED_WEBENGAGE_CUSTOM_ATTR"
        const val DEFAULT_WEB_ENGAGE_SCREEN_NAME = "UNNAMED_WEBENGAGE_SCREEN_NAME"
        const val DEFAULT_WEB_ENGAGE_EVENT_KEY = "UNNAMED_WEBENGAGE_EVENT"
    }

    /**
     * Handles screen events, custom events and user property events. Other events are ignored.
     */
    override fun sendEvent(event: AnalyticsEvent) {
        // Ensures configuration before any wrapper call, even if the constructor-time call did not
        // complete it.
        configureIfNotConfigureYet()
        when (event) {
            is AnalyticsEvent.ScreenEvent -> {
                webEngageWrapper.screenNavigated(
                    screenName = event.screenName.getString(
                        stringResourceProvider,
                        DEFAULT_WEB_ENGAGE_SCREEN_NAME
                    ),
                    screeData = event.screenData?.toStringMap(
                        stringResourceProvider,
                        DEFAULT_WEB_ENGAGE_SCREEN_NAME
                    )
                )
            }

            is AnalyticsEvent.CustomAnalyticsEvent -> {
                // The second argument is the fallback name given to getString when the name does
                // not resolve.
                val keyString = event.name.getString(stringResourceProvider, DEFAULT_WEB_ENGAGE_EVENT_KEY)

                // Both checks throw in debug mode. Otherwise they log and the event is dropped.
                // Because || short-circuits, a key failing both reports only the length error.
                if (isKeyLengthValid(keyString).not() || isNotReservedPrefix(keyString).not()) {
                    return
                }

                webEngageWrapper.track(
                    eventName = keyString,
                    data = event.properties?.toStringMap(
                        stringResourceProvider,
                        DEFAULT_WEB_ENGAGE_EVENT_KEY
                    )
                )
            }

            is AnalyticsEvent.UserPropertyEvent -> {
                val keyString = event.key.getString(stringResourceProvider, DEFAULT_WEB_ENGAGE_CUSTOM_ATTR)
                // The same rules as event names apply to attribute keys. A rejected key means the
                // attribute is never set.
                if (isKeyLengthValid(keyString).not() || isNotReservedPrefix(keyString).not()) {
                    return
                }

                // Each branch smart-casts value to the overload's type. Any other type sets
                // nothing: it throws in debug mode and is only logged otherwise.
                when (event.value) {
                    is String -> webEngageWrapper.setAttribute(keyString, event.value)
                    is Boolean -> webEngageWrapper.setAttribute(keyString, event.value)
                    is Number -> webEngageWrapper.setAttribute(keyString, event.value)
                    is Date -> webEngageWrapper.setAttribute(keyString, event.value)
                    is List<*> -> webEngageWrapper.setAttribute(keyString, event.value)
                    else -> {
                        val errorMsg =
                            "CRITICAL: WebEngage custom attributes not support -> key($keyString):value(${event.value})"
                        if (isDebugMode()) {
                            throw IllegalArgumentException(errorMsg)
                        } else {
                            crashlytics.logExceptionMessage(errorMsg, CrashlyticsProviders.AppMetrica)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Checks if the provided key's length is valid for web engage.
     *
     * This function enforces WebEngage's rule that user attribute or event attribute names
     * must be less than 50 characters. If the key exceeds this length, it throws an exception
     * in debug mode and logs the error otherwise.
     *
     * @param key The string key to check for validity.
     * @return `true` if the key is valid (length < 50), `false` otherwise.
     */
    fun isKeyLengthValid(key: String): Boolean {
        // A 49-character key passes and a 50-character key fails, matching the "less than 50"
        // rule.
        if (key.length > 49) {
            val message = "$WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49 -> $key.length(${key.length}) > 49"
            if (isDebugMode()) {
                // The debug exception carries only the fixed text. The offending key appears only
                // in the logged message.
                throw IllegalArgumentException(WEB_ENGAGE_VALIDATION_ERROR_LENGTH_MORE_THEN_49)
            } else {
                crashlytics.logExceptionMessage(message, CrashlyticsProviders.AppMetrica)
            }
            return false
        }
        return true
    }

    /**
     * Checks if the provided key starts with a reserved prefix.
     *
     * This function enforces WebEngage's rule that user attribute or event attribute names
     * must not start with the reserved prefix "we_". If the key starts with "we_", it throws
     * an exception in debug mode and logs the error otherwise.
     *
     * @param key The string key to check for validity.
     * @return `true` if the key is valid (does not start with "we_"), `false` otherwise.
     */
    fun isNotReservedPrefix(key: String): Boolean {
        // Check for WebEngage's reserved prefix
        if (key.startsWith("we_")) {
            val message = "$WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_ -> $key starts with we_"
            if (isDebugMode()) {
                // As in isKeyLengthValid, the key is reported only in the logged message, not in
                // the debug exception.
                throw IllegalArgumentException(WEB_ENGAGE_VALIDATION_ERROR_PREFIX_START_WITH_WE_)
            } else {
                crashlytics.logExceptionMessage(message, CrashlyticsProviders.AppMetrica)
            }
            return false
        }
        return true
    }

    override fun setUser(user: AnalyticsUser) {
        // Forwards to the configurator that also backs the delegated AnalyticsConfigurator
        // members.
        webEngageConfig.setUser(user)
    }

    override fun clearUser() {
        webEngageConfig.clearUser()
    }
}
