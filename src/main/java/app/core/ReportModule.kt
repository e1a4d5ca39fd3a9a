/*
 * Base class for report modules. registerModule hands the subclass's EventTracker to ReportConfig,
 * and @CallSuper requires overrides to call it.
 */
package app.core

import androidx.annotation.CallSuper

/**
 * Module class for report config
 *
 */
abstract class ReportModule<U : AnalyticsUser2> {

    abstract fun getReportConfig(): EventTracker<U>
    abstract fun updateUserConfig(user: U)
    @CallSuper
    open fun registerModule(config: ReportConfig, analyticsRegistry: AnalyticsRegistry? = null, reportCallback: CrashlyticsRegistry? = null) {
        config.registerReportConfig(getReportConfig())
    }
}
