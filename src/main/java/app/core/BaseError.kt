package app.core

import java.io.IOException
import retrofit2.HttpException

/** A failed remote call, sorted by kind so screens can pick the matching dialog. */
sealed class BaseError(message: String?, cause: Throwable?) : Exception(message, cause) {
    sealed class Http(message: String?, cause: Throwable?) : BaseError(message, cause) {
        /** The server answered with an error status other than 401. */
        class Api(val code: Int, message: String?, cause: Throwable?) : Http(message, cause)

        /** No answer: connection, timeout or other I/O failure. */
        class Network(cause: Throwable?) : Http(cause?.message, cause)

        /** The server answered 401. */
        class Unauthenticated(message: String?, cause: Throwable?) : Http(message, cause)
    }
}

/**
 * Sorts this failure into exactly one of the four callbacks: HTTP 401, any other HTTP error status,
 * an I/O failure, or anything else.
 */
inline fun Throwable.onApiCallFailure(
    onApiError: (BaseError.Http.Api) -> Unit,
    onNetworkError: (BaseError.Http.Network) -> Unit,
    onUnauthenticated: (BaseError.Http.Unauthenticated) -> Unit,
    onOtherError: () -> Unit,
) {
    when (this) {
        is BaseError.Http.Api -> onApiError(this)
        is BaseError.Http.Network -> onNetworkError(this)
        is BaseError.Http.Unauthenticated -> onUnauthenticated(this)
        is HttpException -> if (code() == 401) onUnauthenticated(BaseError.Http.Unauthenticated(message(), this))
            else onApiError(BaseError.Http.Api(code(), message(), this))
        is IOException -> onNetworkError(BaseError.Http.Network(this))
        else -> onOtherError()
    }
}
