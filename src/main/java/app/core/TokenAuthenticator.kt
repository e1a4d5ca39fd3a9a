/*
 * Retries a rejected request after refreshing the access token. authenticate first requires that
 * the original request carried a non-empty Authorization header. It then sends the subclass's
 * refresh request through the executor and passes the response body to onRefreshTokenSucceed.
 * Finally it rebuilds the original request with the current bearer token. Every failed path
 * returns null instead of a retry request, and the refresh and unauthenticated failures also
 * report through onRefreshTokenError.
 */
package app.core

import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

abstract class TokenAuthenticator : Authenticator {
    abstract fun isAuthenticated(): Boolean

    abstract fun getAccessToken(): String?

    abstract fun getTokenRefreshRequest(): Request?

    abstract fun onRefreshTokenSucceed(serverAuthResponse: String)

    abstract fun onRefreshTokenError(statusCode: Int)

    override fun authenticate(requestExecutor: RequestExecutor, response: Response): Request? {
        // Only retry requests that carried a non-empty Authorization header
        try {
            if (response.request == null || response.request.header("Authorization") == null) {
                return null
            }
            val header = response.request.header("Authorization")
            if (header == null || header.isEmpty()) {
                return null
            }
        } catch (e: Exception) {
            return null
        }
        return if (isAuthenticated()) {
            // Without a refresh request from the subclass, no retry is attempted.
            val refreshRequest: Request = getTokenRefreshRequest() ?: return null
            val refreshResponse = requestExecutor.execute(refreshRequest)
            if (refreshResponse.isSuccessful && refreshResponse.body != null) {
                val serverAuthResponse: String = (refreshResponse.body as ResponseBody).string()
                onRefreshTokenSucceed(serverAuthResponse)

                val newRequest = response.request.newBuilder()
                newRequest.removeHeader("Authorization")
                // The token is read after onRefreshTokenSucceed has run; a null or blank token
                // sends the retry with no Authorization header.
                if (!getAccessToken().isNullOrBlank()) {
                    newRequest.addHeader("Authorization", "Bearer ${getAccessToken()}")
                }
                newRequest.build()
            } else {
                onRefreshTokenError(refreshResponse.code)
                refreshResponse.body?.close()
                null
            }
        } else {
            // When not authenticated, status 401 is reported without attempting any refresh.
            onRefreshTokenError(401)
            null
        }
    }
}
