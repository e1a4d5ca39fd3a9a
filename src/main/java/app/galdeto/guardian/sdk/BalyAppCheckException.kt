/*
 * A sealed set of app-check failure types, each wrapping the client-side throwable that caused it.
 * Callers can match on the subclass exhaustively with a when expression.
 */
package app.galdeto.guardian.sdk

/**
 * The wrapped throwable is kept in clientThrowable, not passed as the cause, because the
 * no-argument Throwable constructor leaves cause null.
 */
sealed class BalyAppCheckException(val clientThrowable: Throwable?) : Throwable() {

    class NetworkError(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class AppCheckApiNotAvailable(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class CannotBindToAppCheckService(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class AppCheckPlatformNotFound(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class AppCheckPlatformAccountNotFound(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class AppCheckPlatformInvalidAccount(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    class AppCheckTimeout(clientThrowable: Throwable) : BalyAppCheckException(clientThrowable)
    /**
     * This is the only subclass whose wrapped throwable may be null, and it defaults to null.
     */
    class UnknownError(clientThrowable: Throwable? = null) : BalyAppCheckException(clientThrowable)
}
