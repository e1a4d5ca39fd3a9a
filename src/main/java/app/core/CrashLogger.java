/*
 * Contract for crash reporting at a given CrashlyticsLevel, either of a CrashlyticsLog message or
 * of a non-fatal Throwable.
 */
package app.core;

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

public interface CrashLogger {
    void logExceptionMessage(CrashlyticsLevel level, CrashlyticsLog crashlyticsLog);

    void logNonFatalException(CrashlyticsLevel level, Throwable throwable);
}
