package app.core

/**
 * The host app's Firebase token source, optionally bound into the report component
 * (ReportComponentHolder.create(firebaseTokenRefreshApi = ...)); AnalyticsComponent hands it,
 * possibly null, to the token refresher. No caller uses a member of it yet.
 */
interface FirebaseTokenRefreshApi
