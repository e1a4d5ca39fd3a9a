package cab.snapp.reportmodule.crachlytics

/**
 * How serious a logged crash-report entry is; loggers pass it with each message or exception.
 */
enum class CrashlyticsLevel {
    NON_LEVEL,
    INFO,
    NETWORK,
    ERROR,
    FATAL,
}
