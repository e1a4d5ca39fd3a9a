/*
 * Fills the injected fields of an OtpInteractor from Dagger providers. injectMembers resolves each
 * provider with get() and hands the value to a static setter that assigns one field; the data
 * provider and presenter provider go through DataProviderMembersInjector, the rest through setters
 * in this class. The presenter is the one dependency handed over as a Provider, so it is resolved
 * later by whatever reads it rather than at injection time. create is the factory entry point and
 * only forwards its arguments to the constructor.
 */
package app.core;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutMembersInjector implements MembersInjector<OtpInteractor> {
   /**
    * Each field is a Provider rather than a value, so one injector can be reused and every
    * injectMembers call asks the providers again; whether that yields new or shared objects
    * depends on the bindings' scopes.
    */
   public final Provider<OtpDataProvider> dataProvider;
   public final Provider<OtpInteractor.OtpView> presenterProvider;
   public final Provider<SharedEventFlow<LoggedOutActions>> loggedOutActions;
   public final Provider<BalyAccountManager> accountManager;
   public final Provider<Startable> smsRetrieverWrapper;
   public final Provider<StateStore<OtpUiState, LoginEvent>> state;
   public final Provider<AppCheckFetcher> appCheckFetcher;
   public final Provider<EndpointSettings> dynamicEndpointsManager;
   public final Provider<OtpTimeManager> otpTimeManager;

   public LoggedOutMembersInjector(
           Provider<OtpDataProvider> dataProvider,
           Provider<OtpInteractor.OtpView> presenterProvider,
           Provider<SharedEventFlow<LoggedOutActions>> loggedOutActions,
           Provider<BalyAccountManager> accountManager,
           Provider<Startable> smsRetrieverWrapper,
           Provider<StateStore<OtpUiState, LoginEvent>> state,
           Provider<AppCheckFetcher> appCheckFetcher,
           Provider<EndpointSettings> dynamicEndpointsManager,
           Provider<OtpTimeManager> otpTimeManager
   ) {
      this.dataProvider = dataProvider;
      this.presenterProvider = presenterProvider;
      this.loggedOutActions = loggedOutActions;
      this.accountManager = accountManager;
      this.smsRetrieverWrapper = smsRetrieverWrapper;
      this.state = state;
      this.appCheckFetcher = appCheckFetcher;
      this.dynamicEndpointsManager = dynamicEndpointsManager;
      this.otpTimeManager = otpTimeManager;
   }

   @Override
   public void injectMembers(OtpInteractor instance) {
      // Fields are set in this fixed order and each get() runs before its own assignment, so an
      // exception from a provider leaves earlier fields set and later ones untouched.
      DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
      // The Provider itself is passed, not presenterProvider.get(), deferring creation of the view
      // until it is asked for.
      DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
      injectLoggedOutActions(instance, this.loggedOutActions.get());
      injectAccountManager(instance, this.accountManager.get());
      injectSmsRetrieverWrapper(instance, this.smsRetrieverWrapper.get());
      injectState(instance, this.state.get());
      injectAppCheckFetcher(instance, this.appCheckFetcher.get());
      injectDynamicEndpointsManager(instance, this.dynamicEndpointsManager.get());
      injectOtpTimeManager(instance, this.otpTimeManager.get());
   }

   public static MembersInjector<OtpInteractor> create(
           Provider<OtpDataProvider> dataProvider,
           Provider<OtpInteractor.OtpView> presenterProvider,
           Provider<SharedEventFlow<LoggedOutActions>> loggedOutActions,
           Provider<BalyAccountManager> accountManager,
           Provider<Startable> smsRetrieverWrapper,
           Provider<StateStore<OtpUiState, LoginEvent>> state,
           Provider<AppCheckFetcher> appCheckFetcher,
           Provider<EndpointSettings> dynamicEndpointsManager,
           Provider<OtpTimeManager> otpTimeManager
   ) {
      return new LoggedOutMembersInjector(dataProvider, presenterProvider, loggedOutActions, accountManager, smsRetrieverWrapper, state, appCheckFetcher, dynamicEndpointsManager, otpTimeManager);
   }

   /**
    * These public static setters each assign one field with no null check, so a single dependency
    * can be set without building an injector.
    */
   public static void injectSmsRetrieverWrapper(OtpInteractor instance, Startable smsRetrieverWrapper) {
      instance.smsRetrieverWrapper = smsRetrieverWrapper;
   }

   public static void injectState(OtpInteractor instance, StateStore<OtpUiState, LoginEvent> state) {
      instance.state = state;
   }

   public static void injectLoggedOutActions(OtpInteractor instance, SharedEventFlow<LoggedOutActions> loggedOutActions) {
      instance.loggedOutActions = loggedOutActions;
   }

   public static void injectAccountManager(OtpInteractor instance, BalyAccountManager accountManager) {
      instance.accountManager = accountManager;
   }

   public static void injectAppCheckFetcher(OtpInteractor instance, AppCheckFetcher appCheckFetcher) {
      instance.appCheckFetcher = appCheckFetcher;
   }

   public static void injectDynamicEndpointsManager(OtpInteractor instance, EndpointSettings dynamicEndpointsManager) {
      instance.dynamicEndpointsManager = dynamicEndpointsManager;
   }

   public static void injectOtpTimeManager(OtpInteractor instance, OtpTimeManager otpTimeManager) {
      instance.otpTimeManager = otpTimeManager;
   }
}
