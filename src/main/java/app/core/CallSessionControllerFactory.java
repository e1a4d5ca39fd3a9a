/*
 * Dagger factory for the call session controller. It holds six providers covering the client
 * builder, call config, call repository, ChuckerCollector, heliograph topic and ride state. Unlike
 * the other call factories shown, get() calls the CallSessionController constructor directly
 * rather than a CallModule method, so its result passes through no null check.
 */
package app.core;

import cab.snapp.call.units.call.model.local.CallConfigEntity;
import cab.snapp.call.units.call.model.local.HeliographTopicEntity;
import com.chuckerteam.chucker.api.ChuckerCollector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call session controller (the call unit's data provider) on each get().
 */
public final class CallSessionControllerFactory implements Factory<CallSessionController> {
    /**
     * Kept as a provider and passed on unresolved, so the controller itself decides when, and how
     * often, to obtain a DakalClientBuilder.
     */
    public final Provider<DakalClientBuilder> dakalBuilderProvider;
    /**
     * A provider of a Provider2: get() unwraps only the outer layer, as with the heliograph topic
     * and ride state providers below.
     */
    public final Provider<Provider2<CallConfigEntity>> dakalConfigProviderProvider;
    public final Provider<CallRepository> callRepositoryProvider;
    public final Provider<ChuckerCollector> networkMonitorReceiverProvider;
    public final Provider<Provider2<HeliographTopicEntity>> heliographTopicProviderProvider;
    public final Provider<Provider2<RideStateEntity>> rideStateProviderProvider;

    public CallSessionControllerFactory(Provider<DakalClientBuilder> dakalBuilderProvider, Provider<Provider2<CallConfigEntity>> dakalConfigProviderProvider, Provider<CallRepository> callRepositoryProvider, Provider<ChuckerCollector> networkMonitorReceiverProvider, Provider<Provider2<HeliographTopicEntity>> heliographTopicProviderProvider, Provider<Provider2<RideStateEntity>> rideStateProviderProvider) {
        this.dakalBuilderProvider = dakalBuilderProvider;
        this.dakalConfigProviderProvider = dakalConfigProviderProvider;
        this.callRepositoryProvider = callRepositoryProvider;
        this.networkMonitorReceiverProvider = networkMonitorReceiverProvider;
        this.heliographTopicProviderProvider = heliographTopicProviderProvider;
        this.rideStateProviderProvider = rideStateProviderProvider;
    }

    public static CallSessionControllerFactory create(Provider<DakalClientBuilder> dakalBuilderProvider, Provider<Provider2<CallConfigEntity>> dakalConfigProviderProvider, Provider<CallRepository> callRepositoryProvider, Provider<ChuckerCollector> networkMonitorReceiverProvider, Provider<Provider2<HeliographTopicEntity>> heliographTopicProviderProvider, Provider<Provider2<RideStateEntity>> rideStateProviderProvider) {
        return new CallSessionControllerFactory(dakalBuilderProvider, dakalConfigProviderProvider, callRepositoryProvider, networkMonitorReceiverProvider, heliographTopicProviderProvider, rideStateProviderProvider);
    }

    @Override
    public CallSessionController get() {
        // Every argument except the first is resolved at this call. A constructor cannot return
        // null, so no checkNotNullFromProvides wrapper is used.
        return new CallSessionController(dakalBuilderProvider, dakalConfigProviderProvider.get(), callRepositoryProvider.get(), networkMonitorReceiverProvider.get(), heliographTopicProviderProvider.get(), rideStateProviderProvider.get());
    }
}
