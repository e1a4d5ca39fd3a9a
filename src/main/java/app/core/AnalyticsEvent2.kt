package app.core

/**
 * An event sent through [Analytics2]. clientKey is the app-side name; each sender maps it to its own
 * name through its supported-events map.
 */
abstract class AnalyticsEvent2 {
    abstract val clientKey: String

    /** A named event with optional properties. */
    open class AnalyticsEvent(
        override val clientKey: String,
        val properties: Map<String, Any> = emptyMap(),
    ) : AnalyticsEvent2()

    /** Sets one user attribute to value. */
    open class AttributeEvent<T>(
        override val clientKey: String,
        val value: T,
    ) : AnalyticsEvent2()

    /** A screen view; senders turn it into their own screen name through an event mapper. */
    open class EventData<T>(
        override val clientKey: String,
        val data: T,
    ) : AnalyticsEvent2()
}
