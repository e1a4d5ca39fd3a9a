/*
 * Dagger factory that supplies the relay of NetworkState values by calling
 * provideNetworkStateBehaviorRelay on the held NetworkModule each time get runs. Whether callers
 * share one relay depends on what that module method returns.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.network.models.NetworkState;
import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.Factory;

public final class NetworkStateBehaviorRelayFactory implements Factory<BehaviorRelay<NetworkState>> {
    public final NetworkModule module;

    public NetworkStateBehaviorRelayFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkStateBehaviorRelayFactory create(NetworkModule module) {
        return new NetworkStateBehaviorRelayFactory(module);
    }

    public static BehaviorRelay<NetworkState> provideNetworkStateBehaviorRelay(NetworkModule module) {
        // Throws if the module returns null instead of a relay.
        return Preconditions.checkNotNullFromProvides(module.provideNetworkStateBehaviorRelay());
    }

    @Override
    public BehaviorRelay<NetworkState> get() {
        return provideNetworkStateBehaviorRelay(this.module);
    }
}
