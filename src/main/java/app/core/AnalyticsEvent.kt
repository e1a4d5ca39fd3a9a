package app.core

/**
 * Shorthand constructors for analytics events; the callers write AnalyticsEvent.Custom(name, properties).
 */
object AnalyticsEvent {
    /** A named event with optional properties (an [AnalyticsEvent2.AnalyticsEvent]). */
    open class Custom(clientKey: String, properties: Map<String, Any> = emptyMap()) :
        AnalyticsEvent2.AnalyticsEvent(clientKey, properties)

    /** A named event the callers mean for Firebase Analytics; the senders route it by clientKey like any other. */
    /** A tap on the named control. */
    open class Click(clientKey: String, properties: Map<String, Any> = emptyMap()) :
        AnalyticsEvent2.AnalyticsEvent(clientKey, properties)

    open class FirebaseEvent(clientKey: String, properties: Map<String, Any> = emptyMap()) :
        AnalyticsEvent2.AnalyticsEvent(clientKey, properties)
}
