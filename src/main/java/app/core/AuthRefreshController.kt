/*
 * Connects a token streamer and a network token authenticator. newStreamOn exposes tokens pushed
 * to a registered callback as a SharedFlow and unregisters that callback when the given scope is
 * cancelled. refreshToken runs the authenticator's refresh request and hands the result back to
 * it.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AuthRefreshTokenControllerImpl(
    private val authRefreshTokenStreamer: AuthRefreshTokenStreamer,
    private val balyNetworkTokenAuthenticator: NetworkTokenAuthenticator,
) : AuthRefreshTokenController {

    override fun newStreamOn(scope: CoroutineScope): SharedFlow<String> {
        // With no replay or buffer, tokens pushed while nothing is collecting are dropped rather
        // than kept for later collectors.
        val tokenFlow = MutableSharedFlow<String>()
        val authStream = AuthStream { token ->
            scope.launch { tokenFlow.emit(token) }
        }
        // Unregister the stream once the scope is cancelled
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                authRefreshTokenStreamer.removeStream(authStream)
            }
        }
        authRefreshTokenStreamer.addStream(authStream)

        return tokenFlow.asSharedFlow()
    }

    override suspend fun refreshToken(): Boolean {
        // The `!!` makes a set refresh request a precondition; without one this throws before any
        // call is made.
        val call = balyNetworkTokenAuthenticator.refreshTokenRequest!!
        val execute = call.execute()
        val body = execute.body()

        if (execute.isSuccessful && body != null) {
            balyNetworkTokenAuthenticator.onTokenRefreshed(body.string())
            return true
        }

        // A successful response with a null body also reaches here, so for example a 200 without a
        // body ends in the exception branch.
        when (execute.code()) {
            401 -> {
                // Only a 401 reports the error to the authenticator and returns false; any other
                // status throws.
                balyNetworkTokenAuthenticator.onRefreshTokenError(401)
            }
            else -> throw NullPointerException()
        }
        return false
    }
}
