/*
 * Maps each LogLevel to the WebRTC Logging.Severity of the same rank.
 */
package app.core

import cab.snapp.dakal.model.LogLevel
import org.webrtc.Logging

/**
 * Maps the injected [LogLevel] to the WebRTC logging severity.
 */
object LogLevelMapper {
    /**
     * Java callers can call asSeverity on the class directly, without INSTANCE.
     */
    @JvmStatic
    fun asSeverity(level: LogLevel): Logging.Severity = when (level) {
        LogLevel.VERBOSE -> Logging.Severity.LS_VERBOSE
        LogLevel.INFO -> Logging.Severity.LS_INFO
        LogLevel.WARNING -> Logging.Severity.LS_WARNING
        LogLevel.ERROR -> Logging.Severity.LS_ERROR
        LogLevel.NONE -> Logging.Severity.LS_NONE
    }
}
