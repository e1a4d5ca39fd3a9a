/*
 * Fills the injectable fields of an EditCarSpecsInteractor after it has been constructed.
 * injectMembers resolves each provider and writes the result through static inject helpers. Two of
 * those helpers live in DataProviderMembersInjector, so this injector owns only the actions flow,
 * account manager and state store fields. The helpers assign fields directly, so those fields must
 * stay visible to this package.
 */
package app.core;

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCarSpecsMembersInjector implements MembersInjector<EditCarSpecsInteractor> {
  /**
   * Resolved once per injectMembers call; whether that yields a shared or a fresh
   * VehicleInfoViewModel depends on how the provider is scoped.
   */
  public final Provider<VehicleInfoViewModel> dataProvider;

  public final Provider<EditCarSpecsInteractor.EditCarSpecsViewContract> presenterProvider;

  public final Provider<SharedEventFlow<EditCarSpecsActions>> editCarSpecsActionsProvider;

  public final Provider<BalyAccountManager> balyAccountManagerProvider;

  public final Provider<StateStore<EditCarSpecsUiState, CarSpecsAction>> stateProvider;

  public EditCarSpecsMembersInjector(Provider<VehicleInfoViewModel> dataProvider,
      Provider<EditCarSpecsInteractor.EditCarSpecsViewContract> presenterProvider,
      Provider<SharedEventFlow<EditCarSpecsActions>> editCarSpecsActionsProvider,
      Provider<BalyAccountManager> balyAccountManagerProvider,
      Provider<StateStore<EditCarSpecsUiState, CarSpecsAction>> stateProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.editCarSpecsActionsProvider = editCarSpecsActionsProvider;
    this.balyAccountManagerProvider = balyAccountManagerProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Returns a new injector on each call; the providers are kept, not resolved, until injectMembers
   * runs.
   */
  public static MembersInjector<EditCarSpecsInteractor> create(
      Provider<VehicleInfoViewModel> dataProvider,
      Provider<EditCarSpecsInteractor.EditCarSpecsViewContract> presenterProvider,
      Provider<SharedEventFlow<EditCarSpecsActions>> editCarSpecsActionsProvider,
      Provider<BalyAccountManager> balyAccountManagerProvider,
      Provider<StateStore<EditCarSpecsUiState, CarSpecsAction>> stateProvider) {
    return new EditCarSpecsMembersInjector(dataProvider, presenterProvider, editCarSpecsActionsProvider, balyAccountManagerProvider, stateProvider);
  }

  public static void injectBalyAccountManager(EditCarSpecsInteractor instance,
      BalyAccountManager balyAccountManager) {
    instance.balyAccountManager = balyAccountManager;
  }

  public static void injectEditCarSpecsActions(EditCarSpecsInteractor instance,
      SharedEventFlow<EditCarSpecsActions> editCarSpecsActions) {
    instance.editCarSpecsActions = editCarSpecsActions;
  }

  public static void injectState(EditCarSpecsInteractor instance,
      StateStore<EditCarSpecsUiState, CarSpecsAction> state) {
    instance.state = state;
  }

  @Override
  public void injectMembers(EditCarSpecsInteractor instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // Unlike the other members, the presenter is handed over as the Provider itself rather than a
    // resolved value, so no view contract is obtained here; the interactor gets one whenever it
    // calls get().
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectEditCarSpecsActions(instance, editCarSpecsActionsProvider.get());
    injectBalyAccountManager(instance, balyAccountManagerProvider.get());
    injectState(instance, stateProvider.get());
  }
}
