/*
 * Sends messages and non-fatal exceptions to one or more reporting providers, each gated by its
 * own permission. Both logging methods reduce the given providers to a set, map each through
 * crashlyticsFor, and skip any provider whose permission is off. Each tracker sits behind a dagger
 * Lazy and is obtained only when its provider is permitted and actually requested, so a provider
 * that is never allowed is never created.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import cab.snapp.report.crashlytics.CrashlyticsProviders;

import dagger.Lazy;

import java.util.Iterator;
import kotlin.collections.ArraysKt;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

public final class CrashlyticsReporter implements CrashReporter {
    public final Lazy<CrashTracker> firebaseLazy;
    public final Lazy<CrashTracker> appMetricaLazy;
    public final ReportSendingPermissions permissions;

    @Inject
    public CrashlyticsReporter(Lazy<CrashTracker> firebaseCrashlytics, Lazy<CrashTracker> appMetricaCrashlytics, ReportSendingPermissions reportSendingPermissions) {
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        Intrinsics.checkNotNullParameter(appMetricaCrashlytics, "appMetricaCrashlytics");
        Intrinsics.checkNotNullParameter(reportSendingPermissions, "reportSendingPermissions");
        this.firebaseLazy = firebaseCrashlytics;
        this.appMetricaLazy = appMetricaCrashlytics;
        this.permissions = reportSendingPermissions;
    }

    // Returns the logger for the provider, or null when sending reports to it is not permitted.
    public final CrashTracker crashlyticsFor(CrashlyticsProviders provider) {
        // Dispatches on the ordinal, so ordinal 0 maps to the first tracker and 1 to the second;
        // reordering the enum constants would swap them, and any constant with a higher ordinal
        // throws NoWhenBranchMatchedException.
        int i = provider.ordinal();
        CrashTracker crashlytics = null;
        switch (i) {
            case 0:
                if (this.permissions.getFirebase()) {
                    crashlytics = this.firebaseLazy.get();
                }
                break;
            case 1:
                if (this.permissions.getAppMetrica()) {
                    crashlytics = this.appMetricaLazy.get();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return crashlytics;
    }

    @Override
    public void logExceptionMessage(String message, CrashlyticsProviders... provider) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // Converting to a set means a provider listed twice, as in (p, p), still gets the message
        // once; an empty vararg logs nothing.
        Iterator iterator = ArraysKt.toSet(provider).iterator();
        while (iterator.hasNext()) {
            CrashTracker crashlyticsFor = crashlyticsFor((CrashlyticsProviders) iterator.next());
            // Null here means that provider's permission is off, and it is skipped without any
            // report.
            if (crashlyticsFor != null) {
                crashlyticsFor.logMessage(message);
            }
        }
    }

    @Override
    public void logNonFatalException(Throwable throwable, CrashlyticsProviders... provider) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Iterator iterator = ArraysKt.toSet(provider).iterator();
        while (iterator.hasNext()) {
            CrashTracker crashlyticsFor = crashlyticsFor((CrashlyticsProviders) iterator.next());
            if (crashlyticsFor != null) {
                crashlyticsFor.logNonFatalException(throwable);
            }
        }
    }
}
