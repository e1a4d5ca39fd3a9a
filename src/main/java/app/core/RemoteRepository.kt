package app.core

import cab.snapp.report.analytics.AnalyticsEvent
import javax.inject.Inject

/**
 * Sends custom analytics events to AppMetrica (the AppMetrica AnalyticsService of the report
 * module). Screens are tracked by AppMetrica's activity auto-tracking and user attributes are
 * not sent to it, so other events are ignored.
 */
class RemoteRepository @Inject constructor(
    private val stringResourceProvider: ResourceStringProvider,
    private val appMetrica: AppMetricaTracker,
    private val appMetricaConfig: AnalyticsConfigurator
) : AnalyticsService, AnalyticsConfigurator by appMetricaConfig {

    override fun sendEvent(event: AnalyticsEvent) {
        configureIfNotConfigureYet()
        if (event is AnalyticsEvent.CustomAnalyticsEvent) {
            appMetrica.reportEvent(
                event.name.getString(stringResourceProvider, DEFAULT_APP_METRICA_EVENT_KEY),
                event.properties?.toStringMap(stringResourceProvider, DEFAULT_APP_METRICA_EVENT_KEY)
            )
        }
    }

    companion object {
        const val DEFAULT_APP_METRICA_EVENT_KEY = "UNNAMED_APP_METRICA_EVENT"
    }
}
