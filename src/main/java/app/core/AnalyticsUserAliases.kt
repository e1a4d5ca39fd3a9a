package app.core

/** app.core files name the report user without an import; it is the report module's AnalyticsUser. */
typealias AnalyticsUser = cab.snapp.report.config.AnalyticsUser

typealias AnalyticsUser2 = cab.snapp.report.config.AnalyticsUser
