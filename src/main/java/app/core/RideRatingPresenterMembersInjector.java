package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RatingInteractor. It sets the data provider and the view provider
 * through DataProviderMembersInjector, then the rating-actions flow and the state store through
 * its own static methods, in that fixed order.
 */
public final class RideRatingPresenterMembersInjector implements MembersInjector<RatingInteractor> {
   public final Provider<RatingDataProvider> dataProvider;
   /**
    * Kept as a Provider and passed on unresolved, so the view is not built when injection runs.
    */
   public final Provider<RatingInteractor.RatingView> presenterProvider;
   public final Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider;
   public final Provider<StateStore<RatingUiState, UpdateReason>> stateProvider;

   public RideRatingPresenterMembersInjector(Provider<RatingDataProvider> dataProvider, Provider<RatingInteractor.RatingView> presenterProvider, Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider, Provider<StateStore<RatingUiState, UpdateReason>> stateProvider) {
      this.dataProvider = dataProvider;
      this.presenterProvider = presenterProvider;
      this.rideRatingActionsProvider = rideRatingActionsProvider;
      this.stateProvider = stateProvider;
   }

   /**
    * Static creation entry point that does the same as the constructor.
    */
   public static MembersInjector<RatingInteractor> create(Provider<RatingDataProvider> dataProvider, Provider<RatingInteractor.RatingView> presenterProvider, Provider<SharedEventFlow<RideRatingActions>> rideRatingActionsProvider, Provider<StateStore<RatingUiState, UpdateReason>> stateProvider) {
      return new RideRatingPresenterMembersInjector(dataProvider, presenterProvider, rideRatingActionsProvider, stateProvider);
   }

   /**
    * Writes the field directly. Any value, including null, replaces what was there.
    */
   public static void injectRideRatingActions(RatingInteractor interactor, SharedEventFlow<RideRatingActions> rideRatingActions) {
      interactor.rideRatingActions = rideRatingActions;
   }

   public static void injectState(RatingInteractor interactor, StateStore<RatingUiState, UpdateReason> state) {
      interactor.state = state;
   }

   @Override
   public void injectMembers(RatingInteractor interactor) {
      // Base members come first, so the data provider and view provider are already set when the
      // subclass fields are injected. The view provider is handed over without calling get.
      DataProviderMembersInjector.injectDataProvider(interactor, this.dataProvider.get());
      DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
      // Each call reads the providers again, so repeated injection can replace the flow and the
      // state store with new instances if the providers are unscoped.
      injectRideRatingActions(interactor, this.rideRatingActionsProvider.get());
      injectState(interactor, this.stateProvider.get());
   }
}
