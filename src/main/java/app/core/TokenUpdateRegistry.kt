package app.core

/** Told when the push provider hands out a new token (App, WebEngage user manager, token providers). */
interface TokenUpdateRegistry {
    fun onTokenRefreshed(newToken: String)
}
