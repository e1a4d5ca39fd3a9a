/*
 * Resolves the network-state relay from p0 and passes it to
 * NetworkModule.provideNetworkStateObservable, then returns the observable it builds. A null
 * result throws through checkNotNullFromProvides. The static method gives the same result to
 * callers that already hold the module and relay.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cab.snapp.driver.network.models.NetworkState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Dagger factory of the network-state stream: NetworkModule.provideNetworkStateObservable.
 */
public final class NetworkStateObservableFactory implements Factory<Observable<NetworkState>> {
    public final NetworkModule module;
    public final Provider<BehaviorRelay<NetworkState>> p0;

    public NetworkStateObservableFactory(NetworkModule module, Provider<BehaviorRelay<NetworkState>> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static NetworkStateObservableFactory create(NetworkModule module, Provider<BehaviorRelay<NetworkState>> p0) {
        return new NetworkStateObservableFactory(module, p0);
    }

    public static Observable<NetworkState> provideNetworkStateObservable(NetworkModule module, BehaviorRelay<NetworkState> p0) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkStateObservable(p0));
    }

    @Override
    public Observable<NetworkState> get() {
        // No instance is kept. Each call asks p0 and the module again, so repeated get() calls may
        // return separate observables.
        return provideNetworkStateObservable(module, p0.get());
    }
}
