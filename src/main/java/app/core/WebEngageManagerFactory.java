/*
 * Dagger factory that makes a new WebEngageConfigurator on every get(). Six of its eight
 * dependencies are taken from their providers right away. The lifecycle callbacks and the
 * instance-id task are handed over as Lazy wrappers, resolved only when the configurator first
 * reads them. Nothing is cached between calls, so each configurator gets its own dependency
 * instances unless the providers themselves are scoped.
 */
package app.core;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new WebEngageConfigurator(...) from its providers. */
public final class WebEngageManagerFactory implements Factory<WebEngageConfigurator> {
    private final Provider<WebEngageWrapper> webEngageWrapperProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Passed on only as a Lazy, so get() never calls this provider directly.
     */
    private final Provider<WebEngageActivityLifeCycleCallbacks> webEngageActivityLifeCycleCallbacksProvider;
    /**
     * Also passed on only as a Lazy: the Task is not taken from this provider until the
     * configurator first reads it.
     */
    private final Provider<Task<InstanceIdResult>> getInstanceIdResultTaskProvider;
    private final Provider<CrashReporter> crashlyticsProvider;
    private final Provider<ReportSendingPermissions> reportSendingPermissionsProvider;
    private final Provider<FirebaseTokenProvider> firebaseInitializerProvider;
    private final Provider<FirebaseTokenManager> internalFirebaseTokenRefresherProvider;

    public WebEngageManagerFactory(Provider<WebEngageWrapper> webEngageWrapperProvider, Provider<Application> applicationProvider, Provider<WebEngageActivityLifeCycleCallbacks> webEngageActivityLifeCycleCallbacksProvider, Provider<Task<InstanceIdResult>> getInstanceIdResultTaskProvider, Provider<CrashReporter> crashlyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<FirebaseTokenProvider> firebaseInitializerProvider, Provider<FirebaseTokenManager> internalFirebaseTokenRefresherProvider) {
        this.webEngageWrapperProvider = webEngageWrapperProvider;
        this.applicationProvider = applicationProvider;
        this.webEngageActivityLifeCycleCallbacksProvider = webEngageActivityLifeCycleCallbacksProvider;
        this.getInstanceIdResultTaskProvider = getInstanceIdResultTaskProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.reportSendingPermissionsProvider = reportSendingPermissionsProvider;
        this.firebaseInitializerProvider = firebaseInitializerProvider;
        this.internalFirebaseTokenRefresherProvider = internalFirebaseTokenRefresherProvider;
    }

    @Override
    public WebEngageConfigurator get() {
        // The arguments must stay in the constructor's parameter order: wrapper, application, the
        // two Lazy wrappers, crash reporter, permissions, token provider, token manager. Each call
        // builds fresh Lazy wrappers, so memoized values are kept per configurator, not shared
        // between configurators.
        return new WebEngageConfigurator(webEngageWrapperProvider.get(), applicationProvider.get(), DoubleCheck.lazy(webEngageActivityLifeCycleCallbacksProvider), DoubleCheck.lazy(getInstanceIdResultTaskProvider), crashlyticsProvider.get(), reportSendingPermissionsProvider.get(), firebaseInitializerProvider.get(), internalFirebaseTokenRefresherProvider.get());
    }

    /**
     * Static counterpart of the constructor. It only stores the eight providers and resolves none
     * of them.
     */
    public static WebEngageManagerFactory create(Provider<WebEngageWrapper> webEngageWrapperProvider, Provider<Application> applicationProvider, Provider<WebEngageActivityLifeCycleCallbacks> webEngageActivityLifeCycleCallbacksProvider, Provider<Task<InstanceIdResult>> getInstanceIdResultTaskProvider, Provider<CrashReporter> crashlyticsProvider, Provider<ReportSendingPermissions> reportSendingPermissionsProvider, Provider<FirebaseTokenProvider> firebaseInitializerProvider, Provider<FirebaseTokenManager> internalFirebaseTokenRefresherProvider) {
        return new WebEngageManagerFactory(webEngageWrapperProvider, applicationProvider, webEngageActivityLifeCycleCallbacksProvider, getInstanceIdResultTaskProvider, crashlyticsProvider, reportSendingPermissionsProvider, firebaseInitializerProvider, internalFirebaseTokenRefresherProvider);
    }
}
