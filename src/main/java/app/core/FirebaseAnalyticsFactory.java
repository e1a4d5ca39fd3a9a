package app.core;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideFirebaseAnalytics from its providers. */
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AppServicesModule module;
    private final Provider<Application> applicationProvider;

    public FirebaseAnalyticsFactory(AppServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return module.provideFirebaseAnalytics(applicationProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AppServicesModule module, Provider<Application> applicationProvider) {
        return new FirebaseAnalyticsFactory(module, applicationProvider);
    }
}
