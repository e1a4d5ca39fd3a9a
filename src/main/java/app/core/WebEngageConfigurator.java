/*
 * Connects the WebEngage SDK wrapper to the app's analytics setup: configure registers for
 * Firebase token refreshes, registers activity lifecycle callbacks, initialises Firebase and
 * pushes the instance-id token as the registration ID. setUser, clearUser and configure act only
 * while the WebEngage reporting permission is on, and tokenRefreshed forwards later tokens. The
 * configured flag is shared by configure, its success listener and isConfigured, and decides
 * whether a later configure call retries. Failures are logged to the crash reporter, or thrown in
 * debug mode.
 */
package app.core;

import android.app.Application;

import cab.snapp.report.config.AnalyticsUser;
import cab.snapp.report.crashlytics.CrashlyticsProviders;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;

import dagger.Lazy;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class WebEngageConfigurator implements AnalyticsConfigurator, TokenRefreshListener {
    public final Application application;
    public final FirebaseTokenManager tokenRefresher;
    public final Lazy<Task<InstanceIdResult>> instanceIdResultTask;
    public final CrashReporter crashlytics;
    public final WebEngageWrapper webEngageWrapper;
    public final Lazy<WebEngageActivityLifeCycleCallbacks> webEngageCallbacks;
    public final ReportSendingPermissions reportPermissions;
    public final FirebaseTokenProvider firebaseInitializer;

    /**
     * Volatile because configure and the task success listener both write it while isConfigured
     * reads it; false means the next configure call will try again.
     */
    public volatile boolean configured;

    /** Set once the activity callbacks are registered, so a retried configure adds them only once. */
    public boolean callbacksRegistered;

    @Inject
    public WebEngageConfigurator(final WebEngageWrapper webEngageWrapper,
                                 final Application application,
                                 final Lazy<WebEngageActivityLifeCycleCallbacks> webEngageActivityLifeCycleCallbacks,
                                 final Lazy<Task<InstanceIdResult>> getInstanceIdResultTask,
                                 final CrashReporter crashlytics,
                                 final ReportSendingPermissions reportSendingPermissions,
                                 final FirebaseTokenProvider firebaseInitializer,
                                 final FirebaseTokenManager internalFirebaseTokenRefresher
    ) {
        Intrinsics.checkNotNullParameter(webEngageWrapper, "webEngageWrapper");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(webEngageActivityLifeCycleCallbacks, "webEngageActivityLifeCycleCallbacks");
        Intrinsics.checkNotNullParameter(getInstanceIdResultTask, "getInstanceIdResultTask");
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        Intrinsics.checkNotNullParameter(reportSendingPermissions, "reportSendingPermissions");
        Intrinsics.checkNotNullParameter(firebaseInitializer, "firebaseInitializer");
        Intrinsics.checkNotNullParameter(internalFirebaseTokenRefresher, "internalFirebaseTokenRefresher");
        this.webEngageWrapper = webEngageWrapper;
        this.application = application;
        this.webEngageCallbacks = webEngageActivityLifeCycleCallbacks;
        this.instanceIdResultTask = getInstanceIdResultTask;
        this.crashlytics = crashlytics;
        this.reportPermissions = reportSendingPermissions;
        this.firebaseInitializer = firebaseInitializer;
        this.tokenRefresher = internalFirebaseTokenRefresher;
    }

    @Override
    public void setUser(final AnalyticsUser user) {
        // The catch-all hands any throwable, including the debug-mode Throwable built below, to
        // sneakyRethrow so it escapes without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(user, "user");
            if (reportPermissions.getWebEngage()) {
                try {
                    webEngageWrapper.login(user.getUserId());
                } catch (final Throwable throwable) {
                    // In debug mode a failed login aborts setUser by throwing; otherwise it is
                    // only logged and the profile fields below are still set.
                    if (AnalyticsUtils.isDebugMode()) {
                        throw new Throwable("CRITICAL: WebEngage -> Can't login user with id -> " + user.getUserId(), throwable);
                    } else {
                        crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica);
                    }
                }

                final CharSequence phoneNumber = user.getPhoneNumber();
                // Null or empty values are skipped, so a blank field is not sent to the wrapper.
                if (phoneNumber != null && phoneNumber.length() != 0) {
                    webEngageWrapper.setPhoneNumber(user.getPhoneNumber());
                }

                final CharSequence fullName = user.getFullName();
                if (fullName != null && fullName.length() != 0) {
                    webEngageWrapper.setFirstName(user.getFullName());
                }

                // Birth date is sent only when non-null; clearUser is where it is reset to null.
                if (user.getBirthDate() != null) {
                    webEngageWrapper.setBirthDate(user.getBirthDate());
                }

                final CharSequence email = user.getEmail();
                if (email != null && email.length() != 0) {
                    webEngageWrapper.setEmail(user.getEmail());
                }
            }
        } catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public void clearUser() {
        try {
            if (reportPermissions.getWebEngage()) {
                try {
                    webEngageWrapper.logout();
                } catch (final Throwable throwable) {
                    if (AnalyticsUtils.isDebugMode()) {
                        throw new Throwable("CRITICAL: WebEngage -> Can't logout", throwable);
                    } else {
                        crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica);
                    }
                }

                // Profile attributes are reset after logout, even when logout failed and was only
                // logged.
                webEngageWrapper.setBirthDate(null);
                webEngageWrapper.setEmail("");
                webEngageWrapper.setPhoneNumber("");
                webEngageWrapper.setFirstName("");
            }
        } catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public void tokenRefreshed(final String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");

        // Unlike setUser, a failure here is logged in every mode and never rethrown, and the
        // reporting permission is not checked.
        try {
            webEngageWrapper.setRegistrationID(newToken);
        } catch (final Throwable throwable) {
            crashlytics.logNonFatalException(throwable, CrashlyticsProviders.AppMetrica);
        }
    }

    @Override
    public void configure() {
        try {
            // Setup runs only while not configured and permitted; a failed setup leaves configured
            // false, so the next call retries it.
            if (!isConfigured() && reportPermissions.getWebEngage()) {
                tokenRefresher.addCallback(this);
                // Set before Firebase initialisation so a configure call arriving meanwhile sees
                // isConfigured true and skips; the assignment below replaces it with the real
                // outcome.
                configured = true;

                if (!callbacksRegistered) {
                    application.registerActivityLifecycleCallbacks(webEngageCallbacks.get());
                    callbacksRegistered = true;
                }
                // From here configured reflects whether Firebase initialisation succeeded.
                configured = firebaseInitializer.initialize();

                if (configured) {
                    // The token arrives through the instance-id task; a null result or null token
                    // clears configured so a later configure call redoes setup, and that case is
                    // logged only outside debug mode.
                    instanceIdResultTask.get().addOnSuccessListener(instanceIdResult -> {
                        final String token = instanceIdResult != null ? instanceIdResult.getToken() : null;

                        if (token != null) {
                            webEngageWrapper.setRegistrationID(token);
                        } else {
                            configured = false;
                            if (!AnalyticsUtils.isDebugMode()) {
                                crashlytics.logExceptionMessage("WebEngageConfig -> cant set RegistrationID for webEngage, firebase token is null", CrashlyticsProviders.AppMetrica);
                            }
                        }
                    });
                } else {
                    // Initialisation failure: thrown in debug mode, escaping through
                    // sneakyRethrow, and logged as non-fatal otherwise; configured stays false
                    // either way.
                    final Throwable configException = new Throwable("Error Configuring Firebase while configuring WebEngage");

                    if (AnalyticsUtils.isDebugMode()) {
                        throw configException;
                    } else {
                        crashlytics.logNonFatalException(configException, CrashlyticsProviders.AppMetrica);
                    }
                }
            }
        } catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public void configureIfNotConfigureYet() {
        // Delegates to the helper on AnalyticsConfigurator, passing this configurator.
        AnalyticsConfigurator.ConfigureHelper.configureIfNotConfigureYet(this);
    }

    @Override
    public boolean isConfigured() {
        return configured;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as the declared T, so checked
        // throwables pass through undeclared; the RuntimeException return type lets callers write
        // throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
