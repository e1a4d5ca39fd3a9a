/*
 * Dagger members injector that fills a DriverCardController from four providers. injectMembers
 * resolves the data, message and state providers at injection time, each yielding whatever
 * instance its provider returns, while the presenter provider is handed over unresolved so the
 * controller decides when to obtain it. The first two assignments go through
 * DataProviderMembersInjector; messages and state are written straight into the controller's
 * fields.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentMembersInjector implements MembersInjector<DriverCardController> {
  public final Provider<DebitCardViewModel> dataProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike the other three.
   */
  public final Provider<DriverCardController.DriverCardView> presenterProvider;

  public final Provider<SharedEventFlow<Pair2<SnackbarStyles, String>>> messagesProvider;

  public final Provider<StateStore<DebitCardUiState, CardScreenAction>> stateProvider;

  public ComponentMembersInjector(Provider<DebitCardViewModel> dataProvider,
      Provider<DriverCardController.DriverCardView> presenterProvider,
      Provider<SharedEventFlow<Pair2<SnackbarStyles, String>>> messagesProvider,
      Provider<StateStore<DebitCardUiState, CardScreenAction>> stateProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.messagesProvider = messagesProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<DriverCardController> create(
      Provider<DebitCardViewModel> dataProvider,
      Provider<DriverCardController.DriverCardView> presenterProvider,
      Provider<SharedEventFlow<Pair2<SnackbarStyles, String>>> messagesProvider,
      Provider<StateStore<DebitCardUiState, CardScreenAction>> stateProvider) {
    return new ComponentMembersInjector(dataProvider, presenterProvider, messagesProvider, stateProvider);
}

  @Override
  public void injectMembers(DriverCardController instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectMessages(instance, messagesProvider.get());
    injectState(instance, stateProvider.get());
  }

  /**
   * Static, so a field can be set on a controller without any injector instance.
   */
  public static void injectMessages(DriverCardController instance,
      SharedEventFlow<Pair2<SnackbarStyles, String>> messages) {
    instance.messages = messages;
  }

  public static void injectState(DriverCardController instance,
      StateStore<DebitCardUiState, CardScreenAction> state) {
    instance.state = state;
  }
}
