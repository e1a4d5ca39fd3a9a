package app.core

/**
 * Receives an exception thrown inside the call client's coroutines
 * (CallSessionController.initDakal hands it to CallbackExceptionHandler).
 */
fun interface ThrowableCallback {
    fun invoke(throwable: Throwable)
}
