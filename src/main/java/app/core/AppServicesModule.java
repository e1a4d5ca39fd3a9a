package app.core;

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

/**
 * The report module's app-service providers (the ones beside WebEngageModule.2.java) that the
 * generated factories of AnalyticsComponent call.
 */
@Module
public final class AppServicesModule {
    @Provides
    public final Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    public final FirebaseInstanceId provideFirebaseInstantId() {
        return FirebaseInstanceId.getInstance();
    }

    @Provides
    public final FirebaseCrashlytics provideFireBaseCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    @Provides
    public final WebEngageConfig provideWebEngageConfig(ReportProvidersKey reportProvidersKey, SmallNotificationResDrawable smallNotificationResDrawable) {
        return new WebEngageConfig.Builder().setWebEngageKey(reportProvidersKey.getWebEngageKey()).setDebugMode(AnalyticsUtils.isDebugMode()).setPushSmallIcon(smallNotificationResDrawable.getResId()).build();
    }

    @Provides
    public final WebEngageActivityLifeCycleCallbacks provideWebEngageActivityLifeCycleCallbacks(Lazy<WebEngageConfig> webEngageConfig, Application application) {
        return new WebEngageActivityLifeCycleCallbacks(application.getApplicationContext(), webEngageConfig.get());
    }

    @Provides
    public final YandexMetricaConfig provideYandexMetricaConfig(ReportProvidersKey reportProvidersKey) {
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(reportProvidersKey.getAppMetricaKey());
        if (AnalyticsUtils.isDebugMode()) {
            builder = builder.withLogs();
        }
        return builder.build();
    }

    @Provides
    public final FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        return FirebaseAnalytics.getInstance(application);
    }

    @Provides
    public final Task<InstanceIdResult> provideFirebaseInstanceIdTask(Lazy<FirebaseInstanceId> firebaseInstanceId) {
        return firebaseInstanceId.get().getInstanceId();
    }

    @Provides
    public final String provideAppMetricaNonFatalMessage(String message) {
        return message;
    }
}
