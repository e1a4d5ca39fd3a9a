/*
 * Reactive source action that, once subscribed, reports the captured throwable to Crashlytics
 * through the owning ErrorLogger as a non-fatal error.
 */
package app.core;

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

public final class CrashlyticsLogAction implements SourceAction {
    public final ErrorLogger owner;
    public final Throwable throwable;

    public CrashlyticsLogAction(ErrorLogger logger, Throwable th) {
        owner = logger;
        throwable = th;
    }

    @Override public final void subscribe(SourceObserver observer) {
        ErrorLogger logger = owner;
        Throwable th = throwable;
        Intrinsics.checkNotNullParameter(logger, "this$0");
        Intrinsics.checkNotNullParameter(th, "$t");
        Intrinsics.checkNotNullParameter(observer, "s");
        // The throwable is wrapped as the cause of a new IllegalStateException and logged at ERROR
        // level.
        logger.getCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, new IllegalStateException(th));
    }
}
