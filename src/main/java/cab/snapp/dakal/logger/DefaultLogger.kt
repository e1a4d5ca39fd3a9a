/*
 * Routes each DakalLog first to every registered sink and then, if enabled, to Android's Log at
 * the matching level. The sink set is guarded by its own monitor, while the two flags are atomics
 * that callers may flip from any thread. In strict mode an ERROR log throws after it is written,
 * so the caller sees the failure.
 */
package cab.snapp.dakal.logger

import android.util.Log
import app.core.DakalLogSink as Logger
import cab.snapp.dakal.exceptions.DakalException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Default logger for [Dakal]
 */
internal class DefaultLogger : Logger, LoggingManager {
    /**
     * A HashSet holds one entry per equal sink, so adding the same sink twice still delivers each
     * log once.
     */
    private val loggers = HashSet<Logger>()
    private val isEnabled = AtomicBoolean(true)
    private val isStrictModeEnabled = AtomicBoolean(false)

    private fun internalLog(log: DakalLog) {
        // Levels outside VERBOSE through ERROR, ASSERT included, fall to the else branch and are
        // written as verbose.
        when (log.level) {
            Log.VERBOSE -> {
                Log.v(log.tag, log.message, log.throwable)
            }
            Log.DEBUG -> {
                Log.d(log.tag, log.message, log.throwable)
            }
            Log.INFO -> {
                Log.i(log.tag, log.message, log.throwable)
            }
            Log.WARN -> {
                Log.w(log.tag, log.message, log.throwable)
            }
            Log.ERROR -> {
                Log.e(log.tag, log.message, log.throwable)
                if (isStrictModeEnabled.get()) {
                    // Rethrows the log's own throwable, or DakalException.UnknownException when it
                    // is null, but only when the default logger is enabled.
                    throw log.throwable ?: DakalException.UnknownException()
                }
            }
            else -> {
                Log.v(log.tag, log.message, log.throwable)
            }
        }
    }

    /**
     * Register a [Logger] that receives every log
     */
    override fun addLogger(logger: Logger) {
        synchronized(loggers) { loggers.add(logger) }
    }

    /**
     * Enable/Disable default logger
     */
    override fun enableDefaultLogger(isEnabled: Boolean) = this.isEnabled.set(isEnabled)

    /**
     * Enable/Disable strict mode
     */
    override fun enableStrictMode(isEnabled: Boolean) = this.isStrictModeEnabled.set(isEnabled)

    override fun log(log: DakalLog) {
        // The set is copied under the lock and sinks run outside it, so a sink may add or remove
        // loggers without a ConcurrentModificationException. Sinks always get the log before a
        // strict-mode throw.
        synchronized(loggers) { loggers.toList() }.forEach { it.log(log) }
        if (isEnabled.get()) internalLog(log)
    }

    /**
     * Unregister a previously added [Logger]
     */
    override fun removeLogger(logger: Logger) {
        synchronized(loggers) { loggers.removeAll { it == logger } }
    }

    /**
     * Reset all parameters to the default
     */
    override fun reset() {
        synchronized(loggers) { loggers.clear() }
        isEnabled.set(true)
        isStrictModeEnabled.set(false)
    }
}
