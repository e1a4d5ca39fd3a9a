package app.core

import javax.inject.Inject

/**
 * Crash logs to AppMetrica as errors: a message on its own, a non-fatal exception under the
 * tracker's non-fatal crash message (ReportComponentHolder's nonFatalCrashMessage).
 */
class AppMetricaCrashTracker @Inject constructor(
    private val appMetrica: AppMetricaTracker,
    private val appMetricaConfig: AnalyticsConfigurator
) : CrashTracker {
    override fun logMessage(message: String) {
        appMetricaConfig.configureIfNotConfigureYet()
        appMetrica.reportError(message, null)
    }

    override fun logNonFatalException(throwable: Throwable) {
        appMetricaConfig.configureIfNotConfigureYet()
        appMetrica.reportNonFatal(throwable)
    }
}
