/*
 * Pushes the signed-in user's identity into Firebase Analytics and initializes Firebase tracking,
 * all gated on the Firebase report-sending permission. setUser and clearUser do nothing while that
 * permission is off. configure runs the token provider's initialize and records success in a
 * volatile flag that isConfigured reads. Initialization errors are rethrown in debug mode and
 * otherwise reported as non-fatal through the lazily obtained crash reporter.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import cab.snapp.report.config.AnalyticsUser;
import cab.snapp.report.crashlytics.CrashlyticsProviders;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;

import javax.inject.Inject;

public final class FirebaseUserTracker implements AnalyticsConfigurator {
    public final FirebaseAnalytics firebaseAnalytics;
    public final FirebaseTokenProvider firebaseInitializer;
    /**
     * Volatile so that a configure on one thread is seen by isConfigured on others; stays false
     * until an initialize call returns true.
     */
    public volatile boolean configured;
    public final Lazy<CrashReporter> crashlytics;
    public final ReportSendingPermissions reportSendingPermissions;

    @Inject
    public FirebaseUserTracker(FirebaseAnalytics firebaseAnalytics, ReportSendingPermissions reportSendingPermissions, FirebaseTokenProvider firebaseInitializer, Lazy<CrashReporter> crashlytics) {
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(reportSendingPermissions, "reportSendingPermissions");
        Intrinsics.checkNotNullParameter(firebaseInitializer, "firebaseInitializer");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.firebaseAnalytics = firebaseAnalytics;
        this.reportSendingPermissions = reportSendingPermissions;
        this.firebaseInitializer = firebaseInitializer;
        this.crashlytics = crashlytics;
    }

    @Override // app.core.AnalyticsConfigurator
    public boolean isConfigured() {
        return this.configured;
    }

    @Override // app.core.AnalyticsConfigurator
    public void setUser(AnalyticsUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // With the Firebase permission off, no user data reaches Firebase at all.
        if (this.reportSendingPermissions.getFirebase()) {
            this.firebaseAnalytics.setUserId(user.getUserId());
            // Null or empty strings are skipped, so that property is not written on this call.
            if (user.getPhoneNumber() != null && user.getPhoneNumber().length() != 0) {
                this.firebaseAnalytics.setUserProperty("PhoneNumber", user.getPhoneNumber());
            }
            if (user.getFullName() != null && user.getFullName().length() != 0) {
                this.firebaseAnalytics.setUserProperty("Name", user.getFullName());
            }
            if (user.getEmail() != null && user.getEmail().length() != 0) {
                this.firebaseAnalytics.setUserProperty("Email", user.getEmail());
            }
            if (user.getBirthDate() != null) {
                this.firebaseAnalytics.setUserProperty("BirthDate", user.getBirthDate().mapToStringFormat());
            }
        }
    }

    @Override // app.core.AnalyticsConfigurator
    public void clearUser() {
        if (this.reportSendingPermissions.getFirebase()) {
            // Passing null removes the user id and each property that setUser may have written.
            this.firebaseAnalytics.setUserId(null);
            this.firebaseAnalytics.setUserProperty("PhoneNumber", null);
            this.firebaseAnalytics.setUserProperty("Name", null);
            this.firebaseAnalytics.setUserProperty("Email", null);
            this.firebaseAnalytics.setUserProperty("BirthDate", null);
        }
    }

    @Override // app.core.AnalyticsConfigurator
    public void configureIfNotConfigureYet() {
        AnalyticsConfigurator.ConfigureHelper.configureIfNotConfigureYet(this);
    }

    @Override // app.core.AnalyticsConfigurator
    public void configure() {
        // Starts false so that a swallowed exception leaves configured false, and a later
        // configure call tries again.
        boolean initialize = false;
        // A tracker that is already configured, or that lacks the Firebase permission, is left
        // untouched.
        if (!isConfigured() && this.reportSendingPermissions.getFirebase()) {
            try {
                initialize = this.firebaseInitializer.initialize();
            } catch (Throwable error) {
                if (AnalyticsUtils.isDebugMode()) {
                    // Debug builds fail loudly instead of reporting.
                    throw error;
                }
                // The crash reporter is only obtained from the Lazy on this failure path.
                this.crashlytics.get().logNonFatalException(error, CrashlyticsProviders.AppMetrica);
            }
            // A failed initialization leaves the tracker unconfigured
            this.configured = initialize;
        }
    }
}
