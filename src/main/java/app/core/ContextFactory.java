/*
 * Dagger factory that yields the Context binding by passing the Application from its provider to
 * the module's provideContext method. The static provideContext lets callers get the same value
 * without a factory instance, and Preconditions rejects a null result from the module.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    public final Provider<Application> applicationProvider;
    public final AppServicesModule module;

    public ContextFactory(AppServicesModule appServicesModule, Provider<Application> provider) {
        this.module = appServicesModule;
        this.applicationProvider = provider;
    }

    public static ContextFactory create(AppServicesModule appServicesModule, Provider<Application> provider) {
        return new ContextFactory(appServicesModule, provider);
    }

    public static Context provideContext(AppServicesModule appServicesModule, Application application) {
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideContext(application));
    }

    @Override
    public Context get() {
        // The Application is requested from the provider on every get call, with no caching in
        // this factory.
        return provideContext(this.module, this.applicationProvider.get());
    }
}
