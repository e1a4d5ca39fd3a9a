/*
 * Collects the refreshed auth token stream in the given scope and passes each token to
 * TokenCollector.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

private suspend fun DashboardInteractor.collectNewToken(scope: CoroutineScope) {
    authRefreshTokenController.newStreamOn(scope)
        .collect(TokenCollector(this))
}
