/*
 * Picks the next screen when the restricted-apps check did not route anywhere. Authorized users
 * get the map set up, the page shown and the dashboard opened. Everyone else is sent to the
 * logged-out screen.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestrictedAppsHandler(private val interactor: RootInteractor) {
    suspend fun handleRestrictedApps() {
        val rAppsFoundAndRouted = interactor.checkRestrictedApps()
        if (!rAppsFoundAndRouted) {
            if (interactor.accountManager.isUserAuthorized()) {
                interactor.setupMap()
                interactor.state.update { it.showPage() }
                // Only the router calls switch to the main dispatcher. The check, the map setup
                // and the state update run on the caller's context.
                withContext(Dispatchers.Main) { interactor.router.routeToDashboard() }
            } else {
                withContext(Dispatchers.Main) { interactor.router.routToLoggedOut() }
            }
        }
    }
}
