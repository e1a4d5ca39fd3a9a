package app.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the request through Cronet (QUIC) instead of OkHttp's own connection; the rest of the
 * chain is skipped.
 */
class QuicInterceptor(private val cronetClient: RequestExecutor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = cronetClient.execute(chain.request())
}
