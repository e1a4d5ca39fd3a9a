package cab.snapp.dakal.logger

import android.util.Log
import app.core.DakalLogSink as Logger

/**
 * Send Debug level log
 * @param tag [String]
 * @param message [String]
 * @param throwable [Throwable]
 * @param type [LogType]
 */
fun Debug(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(DakalLog(tag, Log.DEBUG, message, type, throwable))
}

/**
 * Send Error level log
 * @param tag [String]
 * @param message [String]
 * @param throwable [Throwable]
 * @param type [LogType]
 */
fun Error(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    // With strict mode on, this call throws the given throwable, or UnknownException when it is
    // null, after the log is sent.
    DEFAULT.log(DakalLog(tag, Log.ERROR, message, type, throwable))
}

/**
 * Send Info level log
 * @param tag [String]
 * @param message [String]
 * @param throwable [Throwable]
 * @param type [LogType]
 */
fun Info(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(DakalLog(tag, Log.INFO, message, type, throwable))
}

/**
 * Send Verbose level log
 * @param tag [String]
 * @param message [String]
 * @param throwable [Throwable]
 * @param type [LogType]
 */
fun Verbose(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(DakalLog(tag, Log.VERBOSE, message, type, throwable))
}

/**
 * Send Warn level log
 * @param tag [String]
 * @param message [String]
 * @param throwable [Throwable]
 * @param type [LogType]
 */
fun Warn(tag: String, message: String, throwable: Throwable? = null, type: LogType = LogType.UNKNOWN) {
    DEFAULT.log(DakalLog(tag, Log.WARN, message, type, throwable))
}

/**
 * The cast holds because instance is a DefaultLogger, which implements both Logger and
 * LoggingManager.
 */
private val DEFAULT: Logger
    get() = LoggingManager.instance as Logger
