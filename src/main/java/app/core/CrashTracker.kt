package app.core

/**
 * One crash-reporting provider of the report module (Firebase Crashlytics or AppMetrica);
 * CrashlyticsReporter picks the one a call names.
 */
interface CrashTracker {
    fun logMessage(message: String)

    fun logNonFatalException(throwable: Throwable)
}
