package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/**
 * Collects subcategory actions; any failure is logged as a non-fatal error instead of being
 * rethrown.
 */
internal suspend fun SupportInteractor.subscribeActions() = try {
    supportSubcategoryActions.collect(SupportSubcategoryActionsCollector(this@subscribeActions))
} catch (e: Throwable) {
    providerCrashlytics.logNonFatalException(
        CrashlyticsLevel.ERROR, IllegalStateException(e)
    )
}
