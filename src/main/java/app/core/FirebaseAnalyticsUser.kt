/*
 * Wraps an AnalyticsUser, forwarding its interface members by delegation.
 */
package app.core

data class FirebaseAnalyticsUser(private val analyticsUser: AnalyticsUser):AnalyticsUser by analyticsUser
