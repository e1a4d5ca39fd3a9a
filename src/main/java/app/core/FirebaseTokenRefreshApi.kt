package app.core

/**
 * The host app's Firebase token source, optionally bound into the report component
 * (ReportComponentHolder.create(firebaseTokenRefreshApi = ...)); AnalyticsComponent hands it,
 * possibly null, to the token refresher (FirebaseTokenManager), which listens for new tokens.
 */
interface FirebaseTokenRefreshApi {
    fun registerForTokenUpdates(registry: TokenUpdateRegistry)
}
