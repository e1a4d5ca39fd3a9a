package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideHistoryMembersInjector implements MembersInjector<RideHistoryInteractor> {
   public final Provider<RideHistoryDataProvider> dataProvider;
   public final Provider<RideHistoryInteractor.RideHistoryView> presenterProvider;
   public final Provider<SharedEventFlow<MenuUnitsActions>> rideHistoryActionsProvider;
   public final Provider<ActionRelay<RideDetailsActions>> rideDetailsActionsProvider;
   public final Provider<ValueHolder<RideHistoryInfo>> rideHistoryInfoProvider;
   public final Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> stateProvider;

   public RideHistoryMembersInjector(Provider<RideHistoryDataProvider> provider, Provider<RideHistoryInteractor.RideHistoryView> provider2, Provider<SharedEventFlow<MenuUnitsActions>> provider3, Provider<ActionRelay<RideDetailsActions>> provider4, Provider<ValueHolder<RideHistoryInfo>> provider5, Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> provider6) {
      this.dataProvider = provider;
      this.presenterProvider = provider2;
      this.rideHistoryActionsProvider = provider3;
      this.rideDetailsActionsProvider = provider4;
      this.rideHistoryInfoProvider = provider5;
      this.stateProvider = provider6;
   }

   public static MembersInjector<RideHistoryInteractor> create(Provider<RideHistoryDataProvider> dataProvider, Provider<RideHistoryInteractor.RideHistoryView> presenterProvider, Provider<SharedEventFlow<MenuUnitsActions>> rideHistoryActionsProvider, Provider<ActionRelay<RideDetailsActions>> rideDetailsActionsProvider, Provider<ValueHolder<RideHistoryInfo>> rideHistoryInfoProvider, Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> stateProvider) {
      return new RideHistoryMembersInjector(dataProvider, presenterProvider, rideHistoryActionsProvider, rideDetailsActionsProvider, rideHistoryInfoProvider, stateProvider);
   }

   public static void injectRideDetailsActions(RideHistoryInteractor instance, ActionRelay<RideDetailsActions> rideDetailsActions) {
      instance.rideDetailsActions = rideDetailsActions;
   }

   public static void injectRideHistoryActions(RideHistoryInteractor instance, SharedEventFlow<MenuUnitsActions> rideHistoryActions) {
      instance.rideHistoryActions = rideHistoryActions;
   }

   @Override
   public void injectMembers(RideHistoryInteractor instance) {
      DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
      DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
      injectRideHistoryActions(instance, this.rideHistoryActionsProvider.get());
      injectRideDetailsActions(instance, this.rideDetailsActionsProvider.get());
      injectRideHistoryInfo(instance, this.rideHistoryInfoProvider.get());
      injectState(instance, this.stateProvider.get());
   }

   public static void injectRideHistoryInfo(RideHistoryInteractor instance, ValueHolder<RideHistoryInfo> rideHistoryInfo) {
      instance.rideHistoryInfo = rideHistoryInfo;
   }

   public static void injectState(RideHistoryInteractor instance, StateStore<RideHistoryUiState, RideHistoryUiEvent> state) {
      instance.state = state;
   }
}
