package app.core

import cab.snapp.report.crashlytics.CrashlyticsProviders

/**
 * Crash reporting of the report module: each call names the providers (Firebase, AppMetrica) that
 * should receive the message or the non-fatal exception. CrashlyticsReporter is the implementation.
 */
interface CrashReporter {
    fun logExceptionMessage(message: String, vararg provider: CrashlyticsProviders)

    fun logNonFatalException(throwable: Throwable, vararg provider: CrashlyticsProviders)
}
