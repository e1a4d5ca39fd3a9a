package app.core

/** Fetches a device attestation token for the OTP requests and frees the client afterwards. */
interface AppCheckFetcher {
    suspend fun getToken(): String?

    suspend fun releaseResources()
}
