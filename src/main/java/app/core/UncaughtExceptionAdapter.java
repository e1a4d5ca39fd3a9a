/*
 * Forwards each uncaught exception reported through ActiveSession to CrashReportController,
 * passing settings, thread and throwable unchanged.
 */
package app.core;

import androidx.annotation.NonNull;

public final class UncaughtExceptionAdapter implements ActiveSession.UncaughtExceptionListener {
    public final CrashReportController crashReporter;

    public UncaughtExceptionAdapter(CrashReportController crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public void onUncaughtException(@NonNull SettingsProvider settingsProvider, @NonNull Thread thread,
                                    @NonNull Throwable exception) {
        // The trailing false is the same on every call from this adapter.
        crashReporter.handleUncaughtException(settingsProvider, thread, exception, false);
    }
}
