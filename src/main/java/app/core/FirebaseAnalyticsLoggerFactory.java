package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseAnalyticsLogger(...) from its providers. */
public final class FirebaseAnalyticsLoggerFactory implements Factory<FirebaseAnalyticsLogger> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<ResourceStringProvider> stringResourceProviderProvider;
    private final Provider<CrashReporter> crashlyticsProvider;
    private final Provider<? extends AnalyticsConfigurator> firebaseConfigProvider;

    public FirebaseAnalyticsLoggerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.stringResourceProviderProvider = stringResourceProviderProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public FirebaseAnalyticsLogger get() {
        return new FirebaseAnalyticsLogger(firebaseAnalyticsProvider.get(), stringResourceProviderProvider.get(), crashlyticsProvider.get(), firebaseConfigProvider.get());
    }

    public static FirebaseAnalyticsLoggerFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        return new FirebaseAnalyticsLoggerFactory(firebaseAnalyticsProvider, stringResourceProviderProvider, crashlyticsProvider, firebaseConfigProvider);
    }
}
