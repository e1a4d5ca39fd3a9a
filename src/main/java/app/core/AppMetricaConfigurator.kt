package app.core

import cab.snapp.report.config.AnalyticsUser
import cab.snapp.report.crashlytics.CrashlyticsProviders
import dagger.Lazy
import javax.inject.Inject

/**
 * Activates AppMetrica and sets its user, but only while reportSendingPermissions allows
 * AppMetrica; otherwise every method here does nothing (like FirebaseUserTracker for Firebase).
 */
class AppMetricaConfigurator @Inject constructor(
    private val appMetrica: AppMetricaTracker,
    private val reportSendingPermissions: ReportSendingPermissions,
    private val crashlytics: Lazy<CrashReporter>
) : AnalyticsConfigurator {
    @Volatile
    private var configured = false

    override fun isConfigured(): Boolean = configured

    override fun configureIfNotConfigureYet() = AnalyticsConfigurator.ConfigureHelper.configureIfNotConfigureYet(this)

    override fun configure() {
        if (configured || !reportSendingPermissions.appMetrica) return
        try {
            appMetrica.activate()
            configured = true
        } catch (error: Throwable) {
            // AppMetrica itself failed, so the failure goes to Firebase.
            if (isDebugMode()) throw error
            crashlytics.get().logNonFatalException(error, CrashlyticsProviders.Firebase)
        }
    }

    override fun setUser(user: AnalyticsUser) {
        if (reportSendingPermissions.appMetrica) {
            appMetrica.setUserProfileID(user.userId)
        }
    }

    override fun clearUser() {
        if (reportSendingPermissions.appMetrica) {
            appMetrica.setUserProfileID(null)
        }
    }
}
