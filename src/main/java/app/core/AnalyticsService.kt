package app.core

import cab.snapp.report.analytics.AnalyticsEvent

/** One analytics provider of the report module (Firebase, AppMetrica, WebEngage): sends one event. */
interface AnalyticsService {
    fun sendEvent(event: AnalyticsEvent)
}
