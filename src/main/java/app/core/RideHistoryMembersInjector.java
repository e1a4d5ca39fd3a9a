package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;

import dagger.MembersInjector;

import javax.inject.Provider;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class RideHistoryMembersInjector implements MembersInjector<RideHistoryInteractor> {
   public final Provider<RideHistoryUnitDataProvider> dataProvider;
   public final Provider<RideHistoryInteractor.RideHistoryView> presenterProvider;
   public final Provider<SharedEventFlow<MenuUnitsActions>> rideHistoryActionsProvider;
   public final Provider<PublishRelay<RideDetailsActions>> rideDetailsActionsProvider;
   public final Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfoProvider;
   public final Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> stateProvider;

   public RideHistoryMembersInjector(Provider<RideHistoryUnitDataProvider> provider, Provider<RideHistoryInteractor.RideHistoryView> provider2, Provider<SharedEventFlow<MenuUnitsActions>> provider3, Provider<PublishRelay<RideDetailsActions>> provider4, Provider<BehaviorRelay<RideHistoryInfo>> provider5, Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> provider6) {
      this.dataProvider = provider;
      this.presenterProvider = provider2;
      this.rideHistoryActionsProvider = provider3;
      this.rideDetailsActionsProvider = provider4;
      this.rideHistoryInfoProvider = provider5;
      this.stateProvider = provider6;
   }

   public static MembersInjector<RideHistoryInteractor> create(Provider<RideHistoryUnitDataProvider> dataProvider, Provider<RideHistoryInteractor.RideHistoryView> presenterProvider, Provider<SharedEventFlow<MenuUnitsActions>> rideHistoryActionsProvider, Provider<PublishRelay<RideDetailsActions>> rideDetailsActionsProvider, Provider<BehaviorRelay<RideHistoryInfo>> rideHistoryInfoProvider, Provider<StateStore<RideHistoryUiState, RideHistoryUiEvent>> stateProvider) {
      return new RideHistoryMembersInjector(dataProvider, presenterProvider, rideHistoryActionsProvider, rideDetailsActionsProvider, rideHistoryInfoProvider, stateProvider);
   }

   public static void injectRideDetailsActions(RideHistoryInteractor instance, PublishRelay<RideDetailsActions> rideDetailsActions) {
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

   public static void injectRideHistoryInfo(RideHistoryInteractor instance, BehaviorRelay<RideHistoryInfo> rideHistoryInfo) {
      instance.rideHistoryInfo = rideHistoryInfo;
   }

   public static void injectState(RideHistoryInteractor instance, StateStore<RideHistoryUiState, RideHistoryUiEvent> state) {
      instance.state = state;
   }
}
