/*
 * Dagger members injector that fills the fields of a PostRideRatingInteractor from seven
 * providers. create builds the injector, and injectMembers then resolves the providers and assigns
 * the results through the static inject methods, which are public so each field can also be set on
 * its own. The data provider and presenter provider go through DataProviderMembersInjector. The
 * presenter provider is handed over as the Provider itself rather than a resolved value. The
 * remaining five providers yield the event flows and the state store the interactor uses.
 */
package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostRideViewMembersInjector
  implements MembersInjector<PostRideRatingInteractor>
{
  /**
   * Each provider except presenterProvider is called with get() on every injection, so whether
   * instances are shared across interactors is decided by the providers, not here.
   */
  public final Provider<PostRideViewModel> dataProvider;
  public final Provider<PostRideRatingInteractor.Listener> presenterProvider;
  public final Provider<SharedEventFlow<PostRideFeedbackActions>> rideFeedbackActionsProvider;
  public final Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider;
  public final Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider;
  public final Provider<StateStore<PostRideFeedbackUiState, PostRideRatingEvent>> stateProvider;
  public final Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider;
  
  public PostRideViewMembersInjector(Provider<PostRideViewModel> dataProvider, Provider<PostRideRatingInteractor.Listener> presenterProvider, Provider<SharedEventFlow<PostRideFeedbackActions>> rideFeedbackActionsProvider, Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider, Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider, Provider<StateStore<PostRideFeedbackUiState, PostRideRatingEvent>> stateProvider, Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider)
  {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.rideFeedbackActionsProvider = rideFeedbackActionsProvider;
    this.postRideBottomSheetActionsProvider = postRideBottomSheetActionsProvider;
    this.postRideToRatingActionProvider = postRideToRatingActionProvider;
    this.stateProvider = stateProvider;
    this.postRideActionsProvider = postRideActionsProvider;
  }
  
  /**
   * Static factory equal to the constructor; its parameters must stay in the same order as the
   * constructor's, since they are forwarded positionally.
   */
  public static MembersInjector<PostRideRatingInteractor> create(Provider<PostRideViewModel> dataProvider, Provider<PostRideRatingInteractor.Listener> presenterProvider, Provider<SharedEventFlow<PostRideFeedbackActions>> rideFeedbackActionsProvider, Provider<SharedEventFlow<PostRideBottomSheetActions>> postRideBottomSheetActionsProvider, Provider<SharedEventFlow<PostRideToRatingAction>> postRideToRatingActionProvider, Provider<StateStore<PostRideFeedbackUiState, PostRideRatingEvent>> stateProvider, Provider<SharedEventFlow<PostRideActions>> postRideActionsProvider)
  {
    return new PostRideViewMembersInjector(dataProvider, presenterProvider, rideFeedbackActionsProvider, postRideBottomSheetActionsProvider, postRideToRatingActionProvider, stateProvider, postRideActionsProvider);
  }
  
  /**
   * Each static inject method writes the interactor's field directly, overwriting any earlier
   * value, and so needs that field to be reachable from this package.
   */
  public static void injectPostRideActions(PostRideRatingInteractor interactor, SharedEventFlow<PostRideActions> postRideActions)
  {
    interactor.postRideActions = postRideActions;
  }
  
  public static void injectPostRideBottomSheetActions(PostRideRatingInteractor interactor, SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions)
  {
    interactor.postRideBottomSheetActions = postRideBottomSheetActions;
  }
  
  public static void injectPostRideToRatingAction(PostRideRatingInteractor interactor, SharedEventFlow<PostRideToRatingAction> postRideToRatingAction)
  {
    interactor.postRideToRatingAction = postRideToRatingAction;
  }
  
  public static void injectRideFeedbackActions(PostRideRatingInteractor interactor, SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions)
  {
    interactor.rideFeedbackActions = rideFeedbackActions;
  }
  
  public static void injectState(PostRideRatingInteractor interactor, StateStore<PostRideFeedbackUiState, PostRideRatingEvent> state)
  {
    interactor.state = state;
  }
  
  /**
   * The data provider and presenter provider, handled by DataProviderMembersInjector, are set
   * before the interactor's own fields.
   */
  @Override
  public void injectMembers(PostRideRatingInteractor interactor)
  {
    DataProviderMembersInjector.injectDataProvider(interactor, dataProvider.get());
    // No listener is created here; only the Provider is stored, so resolving it is left to the
    // interactor.
    DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
    // Each get() resolves its value at injection time, so a provider that throws stops injection
    // with later fields still unset.
    injectRideFeedbackActions(interactor, rideFeedbackActionsProvider.get());
    injectPostRideBottomSheetActions(interactor, postRideBottomSheetActionsProvider.get());
    injectPostRideToRatingAction(interactor, postRideToRatingActionProvider.get());
    injectState(interactor, stateProvider.get());
    injectPostRideActions(interactor, postRideActionsProvider.get());
  }
}
