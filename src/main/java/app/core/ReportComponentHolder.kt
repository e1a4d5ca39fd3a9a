/*
 * Holds one process-wide ReportComponent, built through AnalyticsComponent's builder from the app,
 * keys, drawable, permissions, optional token-refresh API and crash message. create builds it only
 * when none is held, and createAndGet does the same and then returns it. componentOrThrow only
 * reads the field, so one of the two must run first.
 */
package app.core

import android.app.Application
import cab.snapp.report.R

object ReportComponentHolder {
    /**
     * Volatile makes an assignment on one thread visible to later reads on other threads, and
     * JvmField exposes it to Java as a plain static field.
     */
    @Volatile
    @JvmField
    var component: ReportComponent? = null

    /**
     * Reading this before create or createAndGet throws NullPointerException with this message.
     */
    val componentOrThrow: ReportComponent
        get() = component ?: throw NullPointerException("component must not be null")

    /**
     * JvmOverloads gives Java callers overloads that omit the trailing optional parameters.
     */
    @JvmOverloads
    fun create(
        application: Application,
        reportSendingPermissions: ReportSendingPermissions,
        reportProvidersKey: ReportProvidersKey,
        smallNotificationResDrawable: SmallNotificationResDrawable,
        firebaseTokenRefreshApi: FirebaseTokenRefreshApi? = null,
        nonFatalCrashMessage: String? = null,
    ) {
        // Once a component exists, later calls change nothing, even when they pass different
        // arguments.
        if (component == null) {
            component = AnalyticsComponent
                .builder()
                .bindApp(application)
                .bindAnalyticsProvidersKey(reportProvidersKey)
                .bindSmallNotificationResDrawable(smallNotificationResDrawable)
                .bindAnalyticsSendingPermissions(reportSendingPermissions)
                .bindFirebaseTokenRefreshApi(firebaseTokenRefreshApi)
                .bindAppMetricaNonFatalCrashMessage(
                    nonFatalCrashMessage
                        ?: application.getString(
                            R.string.default_app_metrica_nonfatal_crash_message
                        )
                )
                .build()
        }
    }

    @JvmOverloads
    fun createAndGet(
        application: Application,
        reportSendingPermissions: ReportSendingPermissions,
        reportProvidersKey: ReportProvidersKey,
        smallNotificationResDrawable: SmallNotificationResDrawable,
        firebaseTokenRefreshApi: FirebaseTokenRefreshApi? = null,
        nonFatalCrashMessage: String? = null,
    ): ReportComponent {
        if (component == null) {
            create(
                application = application,
                reportSendingPermissions = reportSendingPermissions,
                reportProvidersKey = reportProvidersKey,
                smallNotificationResDrawable = smallNotificationResDrawable,
                firebaseTokenRefreshApi = firebaseTokenRefreshApi,
                nonFatalCrashMessage = nonFatalCrashMessage
            )
        }
        // The non-null assertion relies on create having assigned the field whenever it was null.
        return component!!
    }
}
