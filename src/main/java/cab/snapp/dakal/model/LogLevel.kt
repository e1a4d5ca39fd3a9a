package cab.snapp.dakal.model

/**
 * Lowest level of WebRTC internal logs passed to an injected logger.
 */
enum class LogLevel {
    VERBOSE,
    INFO,
    WARNING,
    ERROR,
    NONE,
}
