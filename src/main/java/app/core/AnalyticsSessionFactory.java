/*
 * Creates the Firebase token provider from the Application. Each get() reads the application
 * provider and builds a new FirebaseTokenProvider, so repeated calls do not share one instance.
 */
package app.core;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseTokenProvider(...) from its providers. */
public final class AnalyticsSessionFactory implements Factory<FirebaseTokenProvider> {
    private final Provider<Application> applicationProvider;

    public AnalyticsSessionFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FirebaseTokenProvider get() {
        return new FirebaseTokenProvider(applicationProvider.get());
    }

    /**
     * Static counterpart of the constructor.
     */
    public static AnalyticsSessionFactory create(Provider<Application> applicationProvider) {
        return new AnalyticsSessionFactory(applicationProvider);
    }
}
