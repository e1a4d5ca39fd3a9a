/*
 * Wraps another AnalyticsUser and forwards each of its five properties unchanged. Because it is a
 * data class, equality and hashing follow the wrapped user.
 */
package app.core

data class WebEngageAnalyticsUser(private val analyticsUser: AnalyticsUser) : AnalyticsUser {

    override val birthDate: BirthDate?
        get() = analyticsUser.birthDate
    override val email: String?
        get() = analyticsUser.email
    override val fullName: String?
        get() = analyticsUser.fullName
    override val phoneNumber: String?
        get() = analyticsUser.phoneNumber
    override val userId: String
        get() = analyticsUser.userId

}
