/*
 * Sends analytics events to Sentry as transactions and hands user and configuration calls to
 * another tracker. sendEvent first runs configuration, then looks up the Sentry name for the
 * event's client key and starts a transaction bound to the current scope. It attaches event
 * properties as tags, or an attribute value as tags or a description, and finishes the transaction
 * in a finally block. If tagging fails, the transaction is marked as data loss and the exception
 * is logged as non-fatal. Any other event type is ignored.
 */
package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import io.sentry.Sentry
import io.sentry.SpanStatus
import io.sentry.TransactionOptions
import app.core.AnalyticsEvent2 as AnalyticsEvent

class SentryEventTracker(
    private val sentryConfig: EventTracker<SentryAnalyticsUser>,
    private val eventMapper: AnalyticsEventMapper,
    private val crashlytics: CrashLogger,
    private val supportedEvents: Map<String, String>,
) : AnalyticsSender(), EventTracker<SentryAnalyticsUser> {

    override fun getSupportedEvents(): Map<String, String> = supportedEvents
    override fun setUser(user: SentryAnalyticsUser) {
        sentryConfig.setUser(user)
    }

    override fun clearUser() {
        sentryConfig.clearUser()
    }

    override fun configure() {
        sentryConfig.configure()
    }

    override fun sendEvent(event: AnalyticsEvent) {
        // Configuration runs again, through the delegate, before every event is sent.
        configure()
        // The non-null assertion throws when the client key is not in supportedEvents, and it does
        // so before any transaction starts.
        val name = supportedEvents[event.clientKey]!!
        when (event) {
            is AnalyticsEvent.AnalyticsEvent -> {
                // Binding to scope makes this transaction the scope's current span while it stays
                // open.
                val transactionOptions = TransactionOptions().apply { isBindToScope = true }
                Sentry.startTransaction(name, "event", transactionOptions).apply {
                    try {
                        // String templates turn keys and values into text, so a null value becomes
                        // the tag "null"; null properties add no tags.
                        event.properties?.forEach { (key, value) -> setTag("$key", "$value") }
                    }
                    catch (exception: Exception) {
                        // The exception is kept on the transaction, which is marked DATA_LOSS, and
                        // is also sent to the crash logger.
                        throwable = exception
                        status = SpanStatus.DATA_LOSS
                        crashlytics.logNonFatalException(
                            CrashlyticsLevel.ERROR,
                            exception
                        )
                    }
                    finally {
                        // Finishing in finally sends the transaction even when tagging failed.
                        finish()
                    }
                }
            }

            is AnalyticsEvent.AttributeEvent<*> -> {
                val transactionOptions = TransactionOptions().apply { isBindToScope = true }
                // The operation "CustomAttributes" sets these apart from the "event" transactions
                // above.
                val transaction = Sentry.startTransaction(name, "CustomAttributes", transactionOptions)
                try {
                    // forEach returns Unit for a map, so the elvis branch runs only when the value
                    // is not a map; a null value gives the description "null".
                    val data = event.value
                    // A map value becomes tags, anything else the description
                    (data as? Map<*, *>)?.forEach { (key, value) -> transaction.setTag("$key", "$value") }
                        ?: also { transaction.description = "${event.value}" }
                }
                catch (exception: Exception) {
                    // This handles failure the same way as the branch above, and finally still
                    // closes the transaction.
                    transaction.throwable = exception
                    transaction.status = SpanStatus.DATA_LOSS
                    crashlytics.logNonFatalException(
                        CrashlyticsLevel.ERROR,
                        exception
                    )
                }
                finally {
                    transaction.finish()
                }
            }

            else -> Unit
        }
    }
}
