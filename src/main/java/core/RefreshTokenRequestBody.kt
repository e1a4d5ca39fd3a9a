package core

import app.core.BalyAccountManager
import app.core.ClientCredentials
import java.net.URLEncoder

/**
 * The form fields of the OAuth refresh request, read from the account when built. Values are
 * URL-encoded here because the service sends the field map as already encoded.
 */
class RefreshTokenRequestBody(accountManager: BalyAccountManager) {
    val body: Map<String, String> = mapOf(
        "grant_type" to "refresh_token",
        "refresh_token" to encode(accountManager.refreshToken.orEmpty()),
        "client_id" to encode(ClientCredentials.clientId),
        "client_secret" to encode(ClientCredentials.clientSecret),
    )

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
