package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Refreshes the access token on demand and streams the new tokens while a scope is alive.
 */
interface AuthRefreshTokenController {
    fun newStreamOn(scope: CoroutineScope): SharedFlow<String>

    suspend fun refreshToken(): Boolean
}
