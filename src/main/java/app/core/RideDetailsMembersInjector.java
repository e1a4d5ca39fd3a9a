/*
 * Dagger members injector that fills the fields of a RideHistoryDetailsComposables from six
 * providers. injectMembers takes one value from each of five providers and assigns it through
 * static inject methods. The presenter Provider itself is handed over unopened, so its value is
 * fetched later by whatever reads it. The data provider and presenter go through
 * DataProviderMembersInjector, and the other four fields are set here directly.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class RideDetailsMembersInjector implements MembersInjector<RideHistoryDetailsComposables> {

    public final Provider<NetPriceProvider> dataProvider;
    public final Provider<RideHistoryDetailsComposables.ComposeViewCallbacks> presenterProvider;
    public final Provider<PublishRelay<RideDetailsActions>> rideDetailsActions;
    public final Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfo;
    public final Provider<Gson> gson;
    public final Provider<StateStore<RideDetailsUiState, EmptyState>> state;

    public RideDetailsMembersInjector(
            Provider<NetPriceProvider> dataProvider,
            Provider<RideHistoryDetailsComposables.ComposeViewCallbacks> presenterProvider,
            Provider<PublishRelay<RideDetailsActions>> rideDetailsActions,
            Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfo,
            Provider<Gson> gson,
            Provider<StateStore<RideDetailsUiState, EmptyState>> state
    ) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.rideDetailsActions = rideDetailsActions;
        this.rideHistoryInfo = rideHistoryInfo;
        this.gson = gson;
        this.state = state;
    }

    /**
     * Only builds a new injector; the providers are stored, not called, until injectMembers runs.
     */
    public static MembersInjector<RideHistoryDetailsComposables> create(
            Provider<NetPriceProvider> dataProvider,
            Provider<RideHistoryDetailsComposables.ComposeViewCallbacks> presenterProvider,
            Provider<PublishRelay<RideDetailsActions>> rideDetailsActions,
            Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfo,
            Provider<Gson> gson,
            Provider<StateStore<RideDetailsUiState, EmptyState>> state
    ) {
        return new RideDetailsMembersInjector(
                dataProvider,
                presenterProvider,
                rideDetailsActions,
                rideHistoryInfo,
                gson,
                state
        );
    }

    /**
     * Each static inject method writes one field directly, with no null check, and can be called
     * on its own without an injector instance.
     */
    public static void injectGson(RideHistoryDetailsComposables instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectRideDetailsActions(RideHistoryDetailsComposables instance, PublishRelay<RideDetailsActions> rideDetailsActions) {
        instance.rideDetailsActions = rideDetailsActions;
    }

    public static void injectRideHistoryInfo(RideHistoryDetailsComposables instance, BehaviorRelay<RideHistoryInfo> rideHistoryInfo) {
        instance.rideHistoryInfo = rideHistoryInfo;
    }

    public static void injectState(RideHistoryDetailsComposables instance, StateStore<RideDetailsUiState, EmptyState> state) {
        instance.state = state;
    }

    /**
     * Each call invokes get on five providers again. Whether the instance receives fresh or shared
     * objects therefore depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(RideHistoryDetailsComposables instance) {
        // The data provider value and the unopened presenter Provider are set through
        // DataProviderMembersInjector's static helpers rather than this class's own.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        injectRideDetailsActions(instance, rideDetailsActions.get());
        injectRideHistoryInfo(instance, rideHistoryInfo.get());
        injectGson(instance, gson.get());
        injectState(instance, state.get());
    }
}
