/*
 * Wires the Firebase user tracker from four providers: the Firebase Analytics instance, the
 * report-sending permissions, the token provider and the crash reporter. Each get() resolves the
 * first three right away and builds a new FirebaseUserTracker. The crash reporter goes in only as
 * a lazy handle, so it is created on first use.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseUserTracker(...) from its providers. */
public final class AnalyticsEventsFactory implements Factory<FirebaseUserTracker> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;
    private final Provider<FirebaseTokenProvider> firebaseInitializerProvider;
    private final Provider<CrashReporter> crashlyticsProvider;

    public AnalyticsEventsFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<FirebaseTokenProvider> firebaseInitializerProvider, Provider<CrashReporter> crashlyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
        this.firebaseInitializerProvider = firebaseInitializerProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    @Override
    public FirebaseUserTracker get() {
        // DoubleCheck.lazy defers crashlyticsProvider until the tracker first calls get() on the
        // handle, then caches that result for later calls on the same handle.
        return new FirebaseUserTracker(firebaseAnalyticsProvider.get(), reportSendingPermissionsProvider.get(), firebaseInitializerProvider.get(), DoubleCheck.lazy(crashlyticsProvider));
    }

    /**
     * Static counterpart of the constructor; it holds the providers without resolving any.
     */
    public static AnalyticsEventsFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<FirebaseTokenProvider> firebaseInitializerProvider, Provider<CrashReporter> crashlyticsProvider) {
        return new AnalyticsEventsFactory(firebaseAnalyticsProvider, reportSendingPermissionsProvider, firebaseInitializerProvider, crashlyticsProvider);
    }
}
