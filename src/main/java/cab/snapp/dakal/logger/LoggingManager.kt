package cab.snapp.dakal.logger

import app.core.DakalLogSink as Logger

/**
 * Manage [Logger]s for [Dakal] library
 */
interface LoggingManager {
    companion object {
        /**
         * Lazy, so the single shared DefaultLogger is created on first use, and every caller gets
         * the same instance.
         */
        private val DEFAULT: DefaultLogger by lazy {
            DefaultLogger()
        }

        /**
         * Exposed only as LoggingManager; the level functions cast it back to Logger.
         */
        val instance: LoggingManager
            get() = DEFAULT
    }

    /**
     * Register a [Logger] that receives every log
     */
    fun addLogger(logger: Logger)

    /**
     * Enable/Disable default logger
     */
    fun enableDefaultLogger(isEnabled: Boolean)

    /**
     * Enable/Disable strict mode
     */
    fun enableStrictMode(isEnabled: Boolean)

    /**
     * Unregister a previously added [Logger]
     */
    fun removeLogger(logger: Logger)

    /**
     * Reset all parameters to the default
     */
    fun reset()
}
