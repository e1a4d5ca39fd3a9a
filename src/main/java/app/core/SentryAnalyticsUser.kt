/*
 * Wraps another AnalyticsUser and forwards each overridden property to it unchanged; as a data
 * class, equality and hashing compare the wrapped user.
 */
package app.core

data class SentryAnalyticsUser(private val analyticsUser: AnalyticsUser) : AnalyticsUser {

    override val userId: String
        get() = analyticsUser.userId
    override val fullName: String?
        get() = analyticsUser.fullName
    override val phoneNumber: String?
        get() = analyticsUser.phoneNumber
    override val email: String?
        get() = analyticsUser.email
    override val birthDate: BirthDate?
        get() = analyticsUser.birthDate
}
