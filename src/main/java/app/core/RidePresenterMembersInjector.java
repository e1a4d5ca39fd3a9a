/*
 * Dagger members injector for CashAdjustmentInteractor. It holds six providers and, in
 * injectMembers, sets the interactor's data provider, view provider, two event flows, the
 * post-ride event flow and its state store. The static inject methods write public fields directly
 * and can also be called on their own by other generated code.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class RidePresenterMembersInjector implements MembersInjector<CashAdjustmentInteractor> {
   public final Provider<CollectedCashState> dataProvider;
   /**
    * Stored and injected as the Provider itself, not a resolved view, so the interactor decides
    * when the view is obtained.
    */
   public final Provider<CashAdjustmentInteractor.CashAdjustmentView> presenterProvider;
   public final Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentDataProvider;
   public final Provider<SharedEventFlow<CashState>> actionsProvider;
   /**
    * Flow of key and value pairs, with String keys and untyped Object values.
    */
   public final Provider<Flow<Pair<String, Object>>> postRideEventsProvider;
   public final Provider<StateStore<CashAdjustmentUiState, PriceEvent>> stateProvider;

   public RidePresenterMembersInjector(Provider<CollectedCashState> dataProvider, Provider<CashAdjustmentInteractor.CashAdjustmentView> presenterProvider, Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentDataProvider, Provider<SharedEventFlow<CashState>> actionsProvider, Provider<Flow<Pair<String, Object>>> postRideEventsProvider, Provider<StateStore<CashAdjustmentUiState, PriceEvent>> stateProvider) {
      this.dataProvider = dataProvider;
      this.presenterProvider = presenterProvider;
      this.cashAdjustmentDataProvider = cashAdjustmentDataProvider;
      this.actionsProvider = actionsProvider;
      this.postRideEventsProvider = postRideEventsProvider;
      this.stateProvider = stateProvider;
   }

   public static MembersInjector<CashAdjustmentInteractor> create(Provider<CollectedCashState> dataProvider, Provider<CashAdjustmentInteractor.CashAdjustmentView> presenterProvider, Provider<SharedEventFlow<CashAdjustmentData>> cashAdjustmentDataProvider, Provider<SharedEventFlow<CashState>> actionsProvider, Provider<Flow<Pair<String, Object>>> postRideEventsProvider, Provider<StateStore<CashAdjustmentUiState, PriceEvent>> stateProvider) {
      return new RidePresenterMembersInjector(dataProvider, presenterProvider, cashAdjustmentDataProvider, actionsProvider, postRideEventsProvider, stateProvider);
   }

   /**
    * Assigns the field directly with no null check. A null argument simply leaves the field null.
    */
   public static void injectActions(CashAdjustmentInteractor interactor, SharedEventFlow<CashState> actions) {
      interactor.actions = actions;
   }

   public static void injectCashAdjustmentData(CashAdjustmentInteractor interactor, SharedEventFlow<CashAdjustmentData> cashAdjustmentData) {
      interactor.cashAdjustmentData = cashAdjustmentData;
   }

   public static void injectPostRideEvents(CashAdjustmentInteractor interactor, Flow<Pair<String, Object>> postRideEvents) {
      interactor.postRideEvents = postRideEvents;
   }

   public static void injectState(CashAdjustmentInteractor interactor, StateStore<CashAdjustmentUiState, PriceEvent> state) {
      interactor.state = state;
   }

   @Override
   public void injectMembers(CashAdjustmentInteractor interactor) {
      // The two base members, data provider and view provider, are set through
      // DataProviderMembersInjector before the class's own fields.
      DataProviderMembersInjector.injectDataProvider(interactor, this.dataProvider.get());
      // Passes the provider without calling get, unlike the other five, so no view is created
      // during injection.
      DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
      // Each of the other providers is read once per injectMembers call. Injecting the same
      // interactor twice replaces all fields with fresh values from the providers.
      injectCashAdjustmentData(interactor, this.cashAdjustmentDataProvider.get());
      injectActions(interactor, this.actionsProvider.get());
      injectPostRideEvents(interactor, this.postRideEventsProvider.get());
      injectState(interactor, this.stateProvider.get());
   }
}
