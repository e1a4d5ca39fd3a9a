package app.core

import cab.snapp.driver.App
import com.google.android.gms.tasks.OnFailureListener

/**
 * Two App callbacks in one: the access token fetched from the account (stored as the cached
 * token of the account manager) and a failed in-app update check (logged).
 */
class TokenCallback(private val app: App) : AuthClient.OnTokenReceiveListener, OnFailureListener {
    override fun onTokenReceived(token: String?) {
        if (token != null) {
            app.accountManager().setCachedAccessToken(token)
        }
    }

    override fun onFailure(e: Exception) {
        app.chuckerLogger.log("In-App Update", "Checking in-app update failed: ${e.message}")
    }
}
