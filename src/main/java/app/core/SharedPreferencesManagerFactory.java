/*
 * Dagger factory that builds the key-value storage by passing the Application from the injected
 * provider to the network module's sharedPreferencesManager. Each get call asks the provider and
 * the module again. If the module returns null, checkNotNullFromProvides rejects it.
 */
package app.core;

import dagger.internal.Preconditions;
import android.app.Application;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharedPreferencesManagerFactory implements Factory<KeyValueStorage> {
    public final Provider<Application> applicationProvider;
    public final NetworkModule module;

    public SharedPreferencesManagerFactory(NetworkModule module2, Provider<Application> provider) {
        this.module = module2;
        this.applicationProvider = provider;
    }

    public static SharedPreferencesManagerFactory create(NetworkModule module2, Provider<Application> provider) {
        return new SharedPreferencesManagerFactory(module2, provider);
    }

    @Override
    public KeyValueStorage get() {
        return sharedPreferencesManager(this.module, this.applicationProvider.get());
    }

    public static KeyValueStorage sharedPreferencesManager(NetworkModule instance, Application app) {
        return Preconditions.checkNotNullFromProvides(instance.sharedPreferencesManager(app));
    }
}
