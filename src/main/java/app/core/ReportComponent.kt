/*
 * Each bind method returns the Builder, so the inputs are bound in one chain and build() makes the
 * component from them. The four read-only properties are what the rest of the app reads from the
 * built component.
 */
package app.core

import android.app.Application

/**
 * What the report module hands out once ReportComponentHolder has built it (AnalyticsComponent is
 * the generated implementation).
 */
interface ReportComponent {
    val analytics: EventSender
    val config: AnalyticsConfigurator2
    val crashlytics: CrashReporter
    val stringResourceProvider: ResourceStringProvider

    interface Builder {
        fun bindApp(application: Application): Builder
        fun bindAnalyticsSendingPermissions(reportSendingPermissions: ReportSendingPermissions): Builder
        fun bindAnalyticsProvidersKey(reportProvidersKey: ReportProvidersKey): Builder
        fun bindSmallNotificationResDrawable(smallNotificationResDrawable: SmallNotificationResDrawable): Builder
        /**
         * This is the only input typed as nullable, so the token-refresh API may be passed as
         * null.
         */
        fun bindFirebaseTokenRefreshApi(firebaseTokenRefreshApi: FirebaseTokenRefreshApi?): Builder
        fun bindAppMetricaNonFatalCrashMessage(message: String): Builder
        fun build(): ReportComponent
    }
}
