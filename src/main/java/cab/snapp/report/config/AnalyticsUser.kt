package cab.snapp.report.config

import app.core.BirthDate

/**
 * The signed-in driver as the report providers (Firebase, WebEngage, Sentry) see it. Only the id
 * is always known; App.updateReportConfigUser builds it from the profile (ReportAnalyticsUser).
 */
interface AnalyticsUser {
    val userId: String
    val phoneNumber: String?
    val fullName: String?
    val birthDate: BirthDate?
    val email: String?
}
