/*
 * Gathers four providers. On each get(), it draws one value from every provider and constructs a
 * new FirebaseAnalyticsLogger from them. create is the static entry point and does the same as the
 * constructor, and no logger is kept between calls.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseAnalyticsLogger(...) from its providers. */
public final class FirebaseTrackerFactory implements Factory<FirebaseAnalyticsLogger> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * Supplies the string resources passed as the logger's second constructor argument.
     */
    private final Provider<ResourceStringProvider> stringResourceProviderProvider;
    private final Provider<CrashReporter> crashlyticsProvider;
    /**
     * The wildcard type accepts a provider of any AnalyticsConfigurator subtype.
     */
    private final Provider<? extends AnalyticsConfigurator> firebaseConfigProvider;

    public FirebaseTrackerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.stringResourceProviderProvider = stringResourceProviderProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public FirebaseAnalyticsLogger get() {
        // Argument order matches the logger's constructor: analytics, strings, crash reporter,
        // config. The providers are asked in that order at this call.
        return new FirebaseAnalyticsLogger(firebaseAnalyticsProvider.get(), stringResourceProviderProvider.get(), crashlyticsProvider.get(), firebaseConfigProvider.get());
    }

    public static FirebaseTrackerFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ResourceStringProvider> stringResourceProviderProvider, Provider<CrashReporter> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        return new FirebaseTrackerFactory(firebaseAnalyticsProvider, stringResourceProviderProvider, crashlyticsProvider, firebaseConfigProvider);
    }
}
