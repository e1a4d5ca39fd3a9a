/*
 * Dagger factory for the Observable of CronetState: get pulls a BehaviorRelay from the provider
 * and passes it to NetworkModule.cronetStateObservable.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CronetStateObservableFactory implements Factory<Observable<CronetState>> {
    public final NetworkModule module;
    public final Provider<BehaviorRelay<CronetState>> provider;

    public CronetStateObservableFactory(NetworkModule networkModule, Provider<BehaviorRelay<CronetState>> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public static CronetStateObservableFactory create(NetworkModule networkModule, Provider<BehaviorRelay<CronetState>> provider) {
        return new CronetStateObservableFactory(networkModule, provider);
    }

    public static Observable<CronetState> cronetStateObservable(NetworkModule networkModule, BehaviorRelay<CronetState> valueHolder) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(networkModule.cronetStateObservable(valueHolder));
    }

    @Override // javax.inject.Provider
    public Observable<CronetState> get() {
        // The provider is asked for a relay on every call, so the module receives whatever that
        // provider hands out each time.
        return cronetStateObservable(this.module, this.provider.get());
    }
}
