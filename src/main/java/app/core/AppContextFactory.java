/*
 * Obtains FirebaseAnalytics through a method of AppServicesModule rather than a constructor, so
 * the factory keeps the module instance it was given. Each get() reads the Application and
 * delegates to that module.
 */
package app.core;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideFirebaseAnalytics from its providers. */
public final class AppContextFactory implements Factory<FirebaseAnalytics> {
    private final AppServicesModule module;
    private final Provider<Application> applicationProvider;

    public AppContextFactory(AppServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        // Whether every call returns the same FirebaseAnalytics depends only on
        // provideFirebaseAnalytics.
        return module.provideFirebaseAnalytics(applicationProvider.get());
    }

    public static AppContextFactory create(AppServicesModule module, Provider<Application> applicationProvider) {
        return new AppContextFactory(module, applicationProvider);
    }
}
