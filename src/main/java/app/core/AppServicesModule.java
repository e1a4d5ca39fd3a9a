/*
 * Dagger module that supplies the SDK objects for analytics, push messaging and crash reporting,
 * built from the Application and the report provider keys. Some providers take dagger.Lazy inputs,
 * so the underlying SDK object is fetched only when the provided value is built. The Intrinsics
 * calls repeat Kotlin's null checks. A null argument or a null SDK result throws at once instead
 * of entering the graph.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class AppServicesModule {
    @Provides
    public final Context provideContext(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The bound Context is the application context, so injected users never hold a
        // shorter-lived context.
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        return applicationContext;
    }

    @Provides
    public final WebEngageActivityLifeCycleCallbacks provideWebEngageActivityLifeCycleCallbacks(Lazy<WebEngageConfig> webEngageConfig, Application application) {
        Intrinsics.checkNotNullParameter(webEngageConfig, "webEngageConfig");
        Intrinsics.checkNotNullParameter(application, "application");
        // webEngageConfig.get() runs only here, so the WebEngage config is built when these
        // lifecycle callbacks are requested and not earlier.
        return new WebEngageActivityLifeCycleCallbacks(application.getApplicationContext(), webEngageConfig.get());
    }

    @Provides
    public final WebEngageConfig provideWebEngageConfig(ReportProvidersKey reportProvidersKey, SmallNotificationResDrawable smallNotificationResDrawable) {
        Intrinsics.checkNotNullParameter(reportProvidersKey, "reportProvidersKey");
        Intrinsics.checkNotNullParameter(smallNotificationResDrawable, "smallNotificationResDrawable");
        // The key comes from reportProvidersKey. Debug mode follows AnalyticsUtils, and the icon
        // is a drawable resource id.
        WebEngageConfig config = new WebEngageConfig.Builder().setWebEngageKey(reportProvidersKey.getWebEngageKey()).setDebugMode(AnalyticsUtils.isDebugMode()).setPushSmallIcon(smallNotificationResDrawable.getResId()).build();
        // The string only names the checked expression in the error message. A null result from
        // build() throws here.
        Intrinsics.checkNotNullExpressionValue(config, "WebEngageConfig.Builder(\u2026e.resId)\n        .build()");
        return config;
    }

    @Provides
    public final YandexMetricaConfig provideYandexMetricaConfig(ReportProvidersKey reportProvidersKey) {
        Intrinsics.checkNotNullParameter(reportProvidersKey, "reportProvidersKey");
        String appMetricaKey = reportProvidersKey.getAppMetricaKey();
        // A null AppMetrica key fails here with NullPointerException, before any builder exists.
        Intrinsics.checkNotNull(appMetricaKey);
        // The builder is reassigned below because withLogs() returns the builder to continue with.
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(appMetricaKey);
        // SDK logs are enabled only in debug mode.
        if (AnalyticsUtils.isDebugMode()) {
            builder = builder.withLogs();
        }
        // In non-debug mode this builds from the plain key-only builder.
        YandexMetricaConfig build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "YandexMetricaConfig\n    \u2026       }\n        .build()");
        return build;
    }

    /**
     * This only silences lint's permission check. The required permissions must still be declared.
     */
    @SuppressLint({"MissingPermission"})
    @Provides
    public final FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // FirebaseAnalytics.getInstance returns the SDK's shared instance for the app, so every
        // injection gets the same object even without a scope.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(application)");
        return instance;
    }

    @Provides
    public final Task<InstanceIdResult> provideFirebaseInstanceIdTask(Lazy<FirebaseInstanceId> firebaseInstanceId) {
        Intrinsics.checkNotNullParameter(firebaseInstanceId, "firebaseInstanceId");
        // Resolving the Lazy here fetches the FirebaseInstanceId singleton only when the token
        // task is requested.
        Object object = firebaseInstanceId.get();
        Intrinsics.checkNotNullExpressionValue(object, "firebaseInstanceId.get()");
        // getInstanceId() returns an asynchronous Task, and the result is not ready on return.
        // Consumers read the InstanceIdResult through the Task's listeners.
        Task<InstanceIdResult> instanceId = ((FirebaseInstanceId) object).getInstanceId();
        Intrinsics.checkNotNullExpressionValue(instanceId, "firebaseInstanceId.get().instanceId");
        return instanceId;
    }

    @Provides
    public final FirebaseInstanceId provideFirebaseInstantId() {
        // getInstance() returns the SDK's process-wide instance, so repeated provisions give the
        // same object.
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseInstanceId.getInstance()");
        return instance;
    }

    @Provides
    public final String provideAppMetricaNonFatalMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }

    @Provides
    public final FirebaseCrashlytics provideFireBaseCrashlytics() {
        // As with the other Firebase singletons, every injection shares this one Crashlytics
        // instance.
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
        return instance;
    }
}
