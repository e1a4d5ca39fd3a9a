package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryApiService;
import cab.snapp.driver.ridehistory.units.rideHistory.network.BalyNetworkRideHistoryBikerApiService;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

/**
 * What the ride history unit's graph provides (RideHistoryComponentFactories wires it through the
 * RideHistory*Factory classes). The relays are made once per graph, so the interactor and the ride
 * details child it pushes share them.
 */
public final class RideHistoryModule {
    private RideHistoryModule() {
    }

    /** Holds the ride the list last opened; the details child reads it on attach. */
    public static BehaviorRelay<RideHistoryInfo> rideHistoryInfo() {
        return BehaviorRelay.create();
    }

    public static PublishRelay<RideDetailsActions> rideDetailsActions() {
        return PublishRelay.create();
    }

    public static BalyNetworkRideHistoryApiService rideHistoryApiService(ServiceBuilder serviceBuilder) {
        return serviceBuilder.build(BalyNetworkRideHistoryApiService.class);
    }

    public static BalyNetworkRideHistoryBikerApiService rideHistoryBikerApiService(ServiceBuilder serviceBuilder) {
        return serviceBuilder.build(BalyNetworkRideHistoryBikerApiService.class);
    }

    public static ComposableRegistry composableHolders() {
        return new ComposableRegistryImpl();
    }

    /** The view draws from the handler of the interactor's state store, so it is built after injection. */
    public static RideHistoryInteractor.RideHistoryView presenter(ComposableRegistry composableHolders, RideHistoryInteractor interactor) {
        return new RideHistoryView(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
    }

    /** The store starts from initialState and runs in the interactor's presenter scope. */
    public static StateStore<RideHistoryUiState, RideHistoryUiEvent> stateProducer(RideHistoryUiState initialState, RideHistoryInteractor interactor) {
        return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
    }

    /** The component is the ride details child's parent: it hands over the shared relays. */
    public static RideRouter router(RideHistoryUnitComponent component, RideHistoryInteractor interactor, ComposableRegistry composableHolders) {
        return new RideRouter(component, interactor, composableHolders, new RideHistoryDetailsBuilder(component));
    }
}
