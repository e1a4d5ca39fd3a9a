package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

// Collecting the actions never completes normally; any failure is reported as non-fatal.
suspend fun MessageDetailInteractor.fullScreenImageActionHandler() = try {
    fullScreenImageActions.collect(FullScreenImageActionCollector(this))
} catch (ex: Throwable) {
    // The caught throwable becomes the cause of the reported exception.
    providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, java.lang.IllegalStateException(ex))
}
