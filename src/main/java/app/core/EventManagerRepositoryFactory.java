/*
 * Dagger factory for RideConfigManager. Each get pulls one value from each of its three providers,
 * passes them to DashboardModule.provideEventManagerRepository, and rejects a null result. Field
 * names do not match their types: eventManagerProvider supplies ConfigManagerApi,
 * schedulerProvider supplies ProfileRepository and contextProvider supplies KeyValueStorage.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventManagerRepositoryFactory implements Factory<RideConfigManager> {
    public final Provider<ConfigManagerApi> eventManagerProvider;
    public final Provider<ProfileRepository> schedulerProvider;
    public final Provider<KeyValueStorage> contextProvider;

    public EventManagerRepositoryFactory(Provider<ConfigManagerApi> provider, Provider<ProfileRepository> provider2,
            Provider<KeyValueStorage> provider3) {
        this.eventManagerProvider = provider;
        this.schedulerProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public RideConfigManager get() {
        // The providers are read in constructor order on every call; no result is cached here.
        return provideEventManagerRepository(this.eventManagerProvider.get(), this.schedulerProvider.get(), this.contextProvider.get());
    }

    public static EventManagerRepositoryFactory create(Provider<ConfigManagerApi> provider, Provider<ProfileRepository> provider2, Provider<KeyValueStorage> provider3) {
        return new EventManagerRepositoryFactory(provider, provider2, provider3);
    }

    public static RideConfigManager provideEventManagerRepository(ConfigManagerApi EventManager, ProfileRepository Scheduler, KeyValueStorage Context) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideEventManagerRepository(EventManager, Scheduler, Context));
    }
}
