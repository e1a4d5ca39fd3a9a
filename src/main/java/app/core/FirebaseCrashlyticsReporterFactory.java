/*
 * Turns two providers into FirebaseCrashTracker instances: the component hands them to create, and
 * each get() asks both providers anew and builds a fresh tracker. The factory holds no tracker
 * between calls.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseCrashTracker(...) from its providers. */
public final class FirebaseCrashlyticsReporterFactory implements Factory<FirebaseCrashTracker> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    /**
     * The wildcard type lets a provider of any AnalyticsConfigurator subtype be passed in.
     */
    private final Provider<? extends AnalyticsConfigurator> firebaseConfigProvider;

    public FirebaseCrashlyticsReporterFactory(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        this.crashlyticsProvider = crashlyticsProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    @Override
    public FirebaseCrashTracker get() {
        // Crashlytics is fetched before the config, and both are fetched at this call, so a
        // provider that returns new objects yields new ones here.
        return new FirebaseCrashTracker(crashlyticsProvider.get(), firebaseConfigProvider.get());
    }

    public static FirebaseCrashlyticsReporterFactory create(Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<? extends AnalyticsConfigurator> firebaseConfigProvider) {
        return new FirebaseCrashlyticsReporterFactory(crashlyticsProvider, firebaseConfigProvider);
    }
}
