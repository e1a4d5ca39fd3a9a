package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/**
 * Sends crash reports to every registered crash logger that accepts the report's level (the
 * crash counterpart of AnalyticsManager). Each logger class can be registered once.
 */
class CrashlyticsManager : CrashLogger, CrashlyticsRegistry {
    private val loggers = LinkedHashMap<CrashLogger, List<CrashlyticsLevel>>()

    override fun registerCrashlytics(crashlytics: CrashLogger, levels: List<CrashlyticsLevel>) {
        check(loggers.keys.none { it.javaClass == crashlytics.javaClass }) {
            "${crashlytics.javaClass} is already registered."
        }
        loggers[crashlytics] = levels
    }

    override fun logExceptionMessage(level: CrashlyticsLevel, crashlyticsLog: CrashlyticsLog) {
        loggers.forEach { (logger, levels) ->
            if (level in levels) logger.logExceptionMessage(level, crashlyticsLog)
        }
    }

    override fun logNonFatalException(level: CrashlyticsLevel, throwable: Throwable) {
        loggers.forEach { (logger, levels) ->
            if (level in levels) logger.logNonFatalException(level, throwable)
        }
    }
}
