package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlin.coroutines.cancellation.CancellationException

// Collecting the actions never completes normally; any failure other than cancellation is reported as non-fatal.
suspend fun MessageDetailInteractor.fullScreenImageActionHandler() = try {
    fullScreenImageActions.collect(FullScreenImageActionCollector(this))
} catch (ex: CancellationException) {
    throw ex
} catch (ex: Throwable) {
    // The caught throwable becomes the cause of the reported exception.
    providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, java.lang.IllegalStateException(ex))
}
