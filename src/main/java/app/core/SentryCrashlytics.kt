/*
 * Both methods call configure() first, then capture inside Sentry.withScope, so the tags they set
 * apply to that one event only. Messages are sent at a Sentry level mapped from CrashlyticsLevel;
 * exceptions are not given one.
 */
package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * The crash logger SentryModule registers: configures Sentry through [sentryConfig] before each
 * report, sends log maps as messages (tagged with the log's tag) and non-fatal throwables as
 * exceptions.
 */
class SentryCrashlytics(private val sentryConfig: EventTracker<SentryAnalyticsUser>) : CrashLogger {

    override fun logExceptionMessage(level: CrashlyticsLevel, crashlyticsLog: CrashlyticsLog) {
        sentryConfig.configure()
        // For example, a map {a=1, b=2} becomes "a : 1,\nb : 2". An empty map gives an empty
        // string and nothing is sent, but configure() has already run.
        val message = crashlyticsLog.dataMap.entries.joinToString(",\n") { "${it.key} : ${it.value}" }
        if (message.isEmpty()) return
        Sentry.withScope { scope ->
            if (crashlyticsLog.tag.isNotEmpty()) scope.setTag("tag", crashlyticsLog.tag)
            scope.setTag("level", level.name)
            Sentry.captureMessage(message, level.toSentryLevel())
        }
    }

    override fun logNonFatalException(level: CrashlyticsLevel, throwable: Throwable) {
        sentryConfig.configure()
        Sentry.withScope { scope ->
            scope.setTag("level", level.name)
            // The level name is the only tag here; no "tag" tag is set and no level is passed to
            // captureException.
            Sentry.captureException(throwable)
        }
    }

    /**
     * NETWORK becomes WARNING, and INFO and NON_LEVEL both become INFO. The "level" tag keeps the
     * original name, so those two can still be told apart.
     */
    private fun CrashlyticsLevel.toSentryLevel(): SentryLevel = when (this) {
        CrashlyticsLevel.FATAL -> SentryLevel.FATAL
        CrashlyticsLevel.ERROR -> SentryLevel.ERROR
        CrashlyticsLevel.NETWORK -> SentryLevel.WARNING
        CrashlyticsLevel.INFO, CrashlyticsLevel.NON_LEVEL -> SentryLevel.INFO
    }
}
