/*
 * Dagger members injector that fills the injectable fields of an already constructed
 * LoggedOutPresenter. It holds six providers, one for each dependency. injectMembers resolves five
 * of them and writes the values through the static inject helpers. The data provider and the
 * presenter provider are set through DataProviderMembersInjector instead of this class. The static
 * helpers only assign a field, so they can also be called on their own with values that are
 * already resolved.
 */
package app.core;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractMembersInjector
  implements MembersInjector<LoggedOutPresenter>
{
  /**
   * Each field is set once by the constructor and read on every injectMembers call.
   */
  public final javax.inject.Provider<LoggedOutDataProvider> dataProvider;
  public final javax.inject.Provider<LocaleChanger> localeManagerProvider;
  public final javax.inject.Provider<OtpTimeManager> otpTimeManagerProvider;
  public final javax.inject.Provider<LoggedOutPresenter.LoggedOutView> presenterProvider;
  public final javax.inject.Provider<SharedEventFlow<LoggedOutActions>> loggedOutActionsProvider;
  public final javax.inject.Provider<StateStore<LoggedOutUiState, LocaleEvent>> stateProvider;
  
  /**
   * The parameter order (data, view, actions, locale, state, OTP time) differs from the field
   * declaration order, so callers must follow the parameters and not the field list.
   */
  public ContractMembersInjector(javax.inject.Provider<LoggedOutDataProvider> paramProvider1, javax.inject.Provider<LoggedOutPresenter.LoggedOutView> paramProvider2, javax.inject.Provider<SharedEventFlow<LoggedOutActions>> paramProvider3, javax.inject.Provider<LocaleChanger> paramProvider4, javax.inject.Provider<StateStore<LoggedOutUiState, LocaleEvent>> paramProvider5, javax.inject.Provider<OtpTimeManager> paramProvider6)
  {
    dataProvider = paramProvider1;
    presenterProvider = paramProvider2;
    loggedOutActionsProvider = paramProvider3;
    localeManagerProvider = paramProvider4;
    stateProvider = paramProvider5;
    otpTimeManagerProvider = paramProvider6;
  }
  
  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<LoggedOutPresenter> create(javax.inject.Provider<LoggedOutDataProvider> paramProvider1, javax.inject.Provider<LoggedOutPresenter.LoggedOutView> paramProvider2, javax.inject.Provider<SharedEventFlow<LoggedOutActions>> paramProvider3, javax.inject.Provider<LocaleChanger> paramProvider4, javax.inject.Provider<StateStore<LoggedOutUiState, LocaleEvent>> paramProvider5, javax.inject.Provider<OtpTimeManager> paramProvider6)
  {
    return new ContractMembersInjector(paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }
  
  public static void injectLocaleManager(LoggedOutPresenter paramLoggedOutPresenter, LocaleChanger paramLocaleChanger)
  {
    paramLoggedOutPresenter.localeManager = paramLocaleChanger;
  }
  
  public static void injectLoggedOutActions(LoggedOutPresenter paramLoggedOutPresenter, SharedEventFlow<LoggedOutActions> paramSharedEventFlow)
  {
    paramLoggedOutPresenter.loggedOutActions = paramSharedEventFlow;
  }
  
  public static void injectOtpTimeManager(LoggedOutPresenter paramLoggedOutPresenter, OtpTimeManager paramOtpTimeManager)
  {
    paramLoggedOutPresenter.otpTimeManager = paramOtpTimeManager;
  }
  
  public static void injectState(LoggedOutPresenter paramLoggedOutPresenter, StateStore<LoggedOutUiState, LocaleEvent> paramStateStore)
  {
    paramLoggedOutPresenter.state = paramStateStore;
  }
  
  /**
   * Each get() call asks its provider again, so whether two presenters share an instance depends
   * on each provider's scope.
   */
  @Override
  public void injectMembers(LoggedOutPresenter paramLoggedOutPresenter)
  {
    DataProviderMembersInjector.injectDataProvider(paramLoggedOutPresenter, dataProvider.get());
    // The Provider is passed unresolved, so no view is created here; a view is obtained only when
    // the presenter calls get on it.
    DataProviderMembersInjector.injectPresenterProvider(paramLoggedOutPresenter, presenterProvider);
    // The action stream, locale changer, state store and OTP time manager are resolved in this
    // order, after the data provider.
    injectLoggedOutActions(paramLoggedOutPresenter, loggedOutActionsProvider.get());
    injectLocaleManager(paramLoggedOutPresenter, localeManagerProvider.get());
    injectState(paramLoggedOutPresenter, stateProvider.get());
    injectOtpTimeManager(paramLoggedOutPresenter, otpTimeManagerProvider.get());
  }
}
