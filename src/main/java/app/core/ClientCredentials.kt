package app.core

/**
 * The OAuth client this app signs in as; sent with the OTP login and with every token refresh.
 */
object ClientCredentials {
    const val clientId: String = "driver-android"
    const val clientSecret: String = "driver-android-secret"
}
