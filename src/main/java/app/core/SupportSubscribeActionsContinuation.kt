package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Collects subcategory actions; any failure other than cancellation is logged as a non-fatal
 * error instead of being rethrown.
 */
internal suspend fun SupportInteractor.subscribeActions() = try {
    supportSubcategoryActions.collect(SupportSubcategoryActionsCollector(this@subscribeActions))
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    providerCrashlytics.logNonFatalException(
        CrashlyticsLevel.ERROR, IllegalStateException(e)
    )
}
