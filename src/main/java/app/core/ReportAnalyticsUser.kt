/*
 * Analytics user with a required userId; every other profile field defaults to null.
 */
package app.core

data class ReportAnalyticsUser(
    override val userId: String,
    override val phoneNumber: String? = null,
    override val fullName: String? = null,
    override val birthDate: BirthDate? = null,
    override val email: String? = null
) : AnalyticsUser
