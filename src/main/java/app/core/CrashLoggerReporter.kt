package app.core

import cab.snapp.report.crashlytics.CrashlyticsProviders
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/**
 * CrashReporter calls (web view, UI utils) handed to the app's report component logger
 * (AnalyticsComponent2's CrashLogger) at ERROR level. The logger sends to the crash providers
 * registered for that level, so the provider list of a call is not used.
 */
class CrashLoggerReporter(private val logger: CrashLogger) : CrashReporter {
    override fun logExceptionMessage(message: String, vararg provider: CrashlyticsProviders) =
        logger.logExceptionMessage(CrashlyticsLevel.ERROR, CrashlyticsLog(mapOf("message" to message)))

    override fun logNonFatalException(throwable: Throwable, vararg provider: CrashlyticsProviders) =
        logger.logNonFatalException(CrashlyticsLevel.ERROR, throwable)
}
