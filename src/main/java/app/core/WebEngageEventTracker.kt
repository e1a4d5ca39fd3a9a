/*
 * Sends analytics events to the WebEngage SDK, translating each event's client key through
 * supportedEvents into a WebEngage name. Plain events are tracked with their properties, attribute
 * events set a user attribute when the value has a supported type, and event-data events become
 * screen navigations when eventMapper returns a WebEngage screen name. Names that are too long or
 * carry the reserved prefix throw in debug mode and are dropped otherwise. User setup, clearing
 * and configuration are passed to webEngageConfig, while the user and analytics handles are
 * fetched lazily from WebEngage.get() on first use.
 */
package app.core

import com.webengage.sdk.android.Analytics
import com.webengage.sdk.android.User
import com.webengage.sdk.android.WebEngage
import java.util.Date

class WebEngageEventTracker(
    private val webEngageConfig: EventTracker<WebEngageAnalyticsUser>,
    private val eventMapper: (eventData: AnalyticsEvent2.EventData<*>) -> ScreenName,
    private val supportedEvents: Map<String, String>
) : AnalyticsSender(), EventTracker<WebEngageAnalyticsUser> {

    override fun getSupportedEvents(): Map<String, String> = supportedEvents
    val user: User by lazy {
        WebEngage.get().user()
    }
    val analytics: Analytics by lazy { WebEngage.get().analytics() }

    override fun clearUser() {
        webEngageConfig.clearUser()
    }

    override fun configure() {
        webEngageConfig.configure()
    }

    override fun sendEvent(event: AnalyticsEvent2) {
        val clientEvent = event.clientKey
        // An event whose client key is missing from supportedEvents makes !! throw
        // NullPointerException before any branch runs, in every build mode.
        val webEngageEvent = supportedEvents[clientEvent]!!
        if (event is AnalyticsEvent2.AnalyticsEvent) {
            // A name of 50 or more characters is rejected, since length 50 is greater than 49;
            // debug mode throws, and other builds drop the event without tracking it.
            if (webEngageEvent.length > 49) {
                if (isDebugMode()) {
                    throw IllegalArgumentException("WebEngage custom user attribute or event Attribute names are case sensitive and must be less than 50 characters long.")
                }
            } else if (webEngageEvent.startsWith("we_")) {
                if (isDebugMode()) {
                    throw IllegalArgumentException("WebEngage custom user attribute or event Attribute names must not start with \"we_\".")
                }
            } else {
                analytics.track(
                    webEngageEvent,
                    event.properties
                )
            }
        } else if (event is AnalyticsEvent2.AttributeEvent<*>) {
            val webEngageClientEvent = event.clientKey
            val webEngageClientAttribute =
                supportedEvents[webEngageClientEvent]!!
            if (webEngageClientAttribute.length > 49) {
                if (isDebugMode()) {
                    throw IllegalArgumentException("WebEngage custom user attribute or event Attribute names are case sensitive and must be less than 50 characters long.")
                }

            } else if (webEngageClientAttribute.startsWith("we_")) {
                if (isDebugMode()) {
                    throw IllegalArgumentException("WebEngage custom user attribute or event Attribute names must not start with \"we_\".")
                }
            } else {
                // Each supported type is tested on its own, so setAttribute receives the
                // smart-cast value and picks the matching overload.
                if (event.value is String) {
                    user.setAttribute(
                        webEngageClientAttribute,
                        event.value
                    )

                } else if (event.value is Boolean) {
                    user.setAttribute(
                        webEngageClientAttribute,
                        event.value
                    )

                } else if (event.value is Number) {
                    user.setAttribute(
                        webEngageClientAttribute,
                        event.value
                    )
                } else if (event.value is Date) {
                    user.setAttribute(
                        webEngageClientAttribute,
                        event.value
                    )
                } else if (event.value is List<*>) {
                    // A list is passed on whatever its element type.
                    user.setAttribute(
                        webEngageClientAttribute,
                        event.value
                    )
                } else {
                    // Any other value type, null included, ends up here: debug mode throws with
                    // the key and value, and other builds drop the attribute.
                    val msg = buildString {
                        append("CRITICAL: WebEngage custom attributes not support -> key(")
                        append(webEngageClientAttribute)
                        append("):value(")
                        append(event.value)
                        append(')')
                    }
                    if (isDebugMode()) {
                        throw IllegalArgumentException(msg)
                    }
                }
            }
        } else if (event is AnalyticsEvent2.EventData<*>) {
            // The mapped webEngageEvent is sent as the screen name, with screenData from
            // eventMapper; any other ScreenName result sends nothing.
            val screenName = eventMapper(event)
            if (screenName is ScreenName.WebEngageScreenName) {
                analytics.screenNavigated(webEngageEvent, screenName.screenData)
            }
        }
    }

    override fun setUser(user: WebEngageAnalyticsUser) {
        webEngageConfig.setUser(user)
    }
}
