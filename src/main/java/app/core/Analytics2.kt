package app.core

/**
 * The app's analytics entry point: every event goes through sendEvent. AnalyticsManager fans it out
 * to the registered senders, each of which is an Analytics2 too.
 */
interface Analytics2 {
    fun sendEvent(event: AnalyticsEvent2)
}
