package app.core;

import javax.inject.Provider;

/**
 * Dependency factory. Each get() takes a fresh holder from the provider and hands it to the
 * module.
 */
public final class CronetStateObservableFactory implements Factory<Observable<CronetState>> {
    public final NetworkModule module;
    public final Provider<ValueHolder<CronetState>> provider;

    public CronetStateObservableFactory(NetworkModule networkModule, Provider<ValueHolder<CronetState>> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public static CronetStateObservableFactory create(NetworkModule networkModule, Provider<ValueHolder<CronetState>> provider) {
        return new CronetStateObservableFactory(networkModule, provider);
    }

    /**
     * The module must not return null here. A null result fails immediately instead of being
     * injected.
     */
    public static Observable<CronetState> cronetStateObservable(NetworkModule networkModule, ValueHolder<CronetState> valueHolder) {
        return ProvidesChecks.checkNotNullFromProvides(networkModule.cronetStateObservable(valueHolder));
    }

    @Override // javax.inject.Provider
    public Observable<CronetState> get() {
        return cronetStateObservable(this.module, this.provider.get());
    }
}
