package app.core

/**
 * Wraps the request view used when a monitored transaction is exported as a curl command.
 */
fun interface CurlTransactionDecoratorFactory {
    fun create(curlTransaction: HttpRequestInfo): HttpRequestInfo
}
