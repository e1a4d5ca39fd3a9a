/*
 * Routes analytics setup to the Firebase, WebEngage and AppMetrica configurators. Each public
 * method walks the providers it is given and resolves each one through configuratorFor, skipping
 * any whose permission flag is off. The flags are therefore read at call time, and an empty
 * provider list does nothing. The configureAllProviders variants pass every ReportConfigProviders
 * value through the same filter.
 */
package app.core

import cab.snapp.report.config.AnalyticsUser
import cab.snapp.report.config.ReportConfigProviders
import javax.inject.Inject

/**
 * The report module's AnalyticsConfigurator2: configures and sets or clears the user on each named
 * provider that reportSendingPermissions allows.
 */
class DefaultAnalyticsConfig @Inject constructor(
    private val webEngageConfig: AnalyticsConfigurator,
    private val appMetricaConfig: AnalyticsConfigurator,
    private val firebaseConfig: AnalyticsConfigurator,
    private val reportSendingPermissions: ReportSendingPermissions
) : AnalyticsConfigurator2 {

    /** The provider's configurator, or null while reportSendingPermissions does not allow it. */
    private fun configuratorFor(provider: ReportConfigProviders): AnalyticsConfigurator? = when (provider) {
        // The when has no else branch, so a new ReportConfigProviders constant needs its own
        // branch here before this compiles.
        ReportConfigProviders.Firebase -> firebaseConfig.takeIf { reportSendingPermissions.firebase }
        ReportConfigProviders.WebEngage -> webEngageConfig.takeIf { reportSendingPermissions.webEngage }
        ReportConfigProviders.AppMetrica -> appMetricaConfig.takeIf { reportSendingPermissions.appMetrica }
    }

    override fun clearUser(vararg reportConfigProviders: ReportConfigProviders) {
        reportConfigProviders.forEach { configuratorFor(it)?.clearUser() }
    }

    override fun configure(analyticsUser: AnalyticsUser, vararg reportConfigProviders: ReportConfigProviders) {
        reportConfigProviders.forEach {
            // Setup comes before setUser. For example, configure(user, Firebase, WebEngage) with
            // webEngage off configures Firebase, gives it the user and leaves WebEngage untouched.
            configuratorFor(it)?.configureIfNotConfigureYet()
            configuratorFor(it)?.setUser(analyticsUser)
        }
    }

    override fun configure(vararg reportConfigProviders: ReportConfigProviders) {
        reportConfigProviders.forEach { configuratorFor(it)?.configureIfNotConfigureYet() }
    }

    override fun configureAllProviders() = configure(*ReportConfigProviders.values())

    override fun configureAllProviders(analyticsUser: AnalyticsUser) = configure(analyticsUser, *ReportConfigProviders.values())
}
