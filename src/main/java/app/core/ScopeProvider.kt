package app.core

import cab.snapp.dakal.logger.Error
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A supervisor scope provider to provide supervisor scopes for background tasks
 *
 */
internal interface ScopeProvider {

    /**
     * Supervisor scope for calls
     */
    val call: CoroutineScope

    /**
     * Supervisor scope for Dakal
     */
    val dakal: CoroutineScope

    /**
     * Default provider whose scopes run on the Dakal dispatcher with a supervisor job
     */
    class DefaultScopeProvider(dispatchers: CoroutineDispatchers, private val exceptionHandler: CoroutineExceptionHandler) : ScopeProvider {

        /**
         * Provides logging for unhandled exceptions.
         */
        class LoggingExceptionHandler(
            exceptionHandler: CoroutineExceptionHandler.Key,
            private val provider: DefaultScopeProvider
        ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(exceptionHandler) {
            /**
             * Cancellations end handling silently; any other throwable is logged first and then
             * forwarded to the injected handler.
             */
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is CancellationException -> return // Ignore all cancellations.
                    else -> {
                        Error("UNCAUGHT_EXCEPTION", "", exception) // Log all other exceptions.
                        provider.exceptionHandler.handleException(context, exception)
                    }
                }
            }
        }

        // Exception Handler and Context Element To Be Applied On Both Scopes
        private val loggingExceptionHandler = LoggingExceptionHandler(exceptionHandler = CoroutineExceptionHandler, provider = this)

        /**
         * Must stay below loggingExceptionHandler: properties initialize in declaration order, so
         * moving it up would build the scope before the handler exists.
         */
        override val dakal: CoroutineScope = CoroutineScope(
            dispatchers.dakal
                .plus(SupervisorJob())
                .plus(loggingExceptionHandler)
        )

        /**
         * Own SupervisorJob: a failing child cancels neither its siblings nor the dakal scope, and
         * cancelling one scope leaves the other running.
         */
        override val call: CoroutineScope = CoroutineScope(
            dispatchers.dakal
                .plus(SupervisorJob())
                .plus(loggingExceptionHandler)
        )

        companion object
    }
}
