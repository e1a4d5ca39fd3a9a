package app.core

import okhttp3.Request
import okhttp3.Response

/**
 * Answers an authentication challenge for a [RequestExecutor] (the Cronet path's counterpart of
 * okhttp3.Authenticator): returns the request to retry, or null to give up.
 */
interface Authenticator {
    fun authenticate(requestExecutor: RequestExecutor, response: Response): Request?
}
