/*
 * Supplies a push token through callbacks and relays refreshed tokens to registries signed up for
 * updates.
 */
package app.core

interface PushTokenProvider : Initializable, TokenUpdateRegistry {
    fun getToken(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? =null)

    override fun initialize(): Boolean

    override fun onTokenRefreshed(token: String)

    fun registerForTokenUpdates(registry: TokenUpdateRegistry)
}
