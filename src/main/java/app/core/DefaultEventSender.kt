/*
 * Dispatches analytics events to the Firebase, AppMetrica and WebEngage services. sendEvent walks
 * each event's own provider list and sends through serviceFor, which drops any provider whose
 * reportSendingPermissions flag is off at that moment.
 */
package app.core

import cab.snapp.report.analytics.AnalyticsEvent
import cab.snapp.report.analytics.AnalyticsEventProviders
import javax.inject.Inject

/**
 * The report module's EventSender: hands each event to every provider it names that
 * reportSendingPermissions allows.
 */
class DefaultEventSender @Inject constructor(
    private val firebaseAnalytics: AnalyticsService,
    private val appMetricaAnalytics: AnalyticsService,
    private val webEngageAnalytics: AnalyticsService,
    private val reportSendingPermissions: ReportSendingPermissions
) : EventSender {

    override fun sendEvent(vararg events: AnalyticsEvent) {
        for (event in events) {
            // Each entry of the event's providers is handled on its own, so an event with no
            // providers is sent nowhere.
            for (provider in event.providers) {
                serviceFor(provider)?.sendEvent(event)
            }
        }
    }

    /**
     * Without an else branch, a new AnalyticsEventProviders constant needs a branch here.
     */
    private fun serviceFor(provider: AnalyticsEventProviders): AnalyticsService? = when (provider) {
        AnalyticsEventProviders.Firebase -> firebaseAnalytics.takeIf { reportSendingPermissions.firebase }
        AnalyticsEventProviders.AppMetrica -> appMetricaAnalytics.takeIf { reportSendingPermissions.appMetrica }
        AnalyticsEventProviders.WebEngage -> webEngageAnalytics.takeIf { reportSendingPermissions.webEngage }
    }
}
