/*
 * Dagger factory that wraps the Application from its provider in a new ApplicationScopeHolder.
 */
package app.core;

import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationProvider implements Factory<ApplicationScopeHolder> {
    public final Provider<Application> application;

    public ApplicationProvider(Provider<Application> provider) {
        this.application = provider;
    }

    public static ApplicationProvider create(Provider<Application> provider) {
        return new ApplicationProvider(provider);
    }

    public static ApplicationScopeHolder newInstance(Application application) {
        return new ApplicationScopeHolder(application);
    }

    @Override
    public ApplicationScopeHolder get() {
        // Each call reads the provider again and constructs a fresh holder; nothing is cached in
        // this factory.
        return newInstance(this.application.get());
    }
}
