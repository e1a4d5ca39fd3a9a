/*
 * Builds up an AboutUsView by filling its fields from six providers held in final fields.
 * injectMembers resolves each provider and passes the result to a static setter. Two of those
 * setters live in DataProviderMembersInjector and four are defined here. The data provider is set
 * first, then the presenter provider, then the four screen-specific dependencies. The static
 * inject methods can also be called on their own to set a single field.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.webview.publics.InAppWebViewActions;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Each instance keeps the providers it was built with and can inject any number of AboutUsView
 * objects.
 */
public final class AboutUsMembersInjector implements MembersInjector<AboutUsView> {

  public final Provider<DataProvider> dataProvider;

  public final Provider<AboutUsView.AboutUsHost> presenterProvider;

  public final Provider<EventRelay<MenuUnitsActions>> aboutUsActionsProvider;

  public final Provider<ActionChannel<InAppWebViewActions>> inAppWebViewActionsProvider;

  public final Provider<ValueRelay<ValuePair<String, String>>> aboutUsTermsUrlProvider;

  public final Provider<StateMachine<ScreenState, ScreenEvent>> stateProvider;

  public AboutUsMembersInjector(
      Provider<DataProvider> dataProvider,
      Provider<AboutUsView.AboutUsHost> presenterProvider,
      Provider<EventRelay<MenuUnitsActions>> aboutUsActionsProvider,
      Provider<ActionChannel<InAppWebViewActions>> inAppWebViewActionsProvider,
      Provider<ValueRelay<ValuePair<String, String>>> aboutUsTermsUrlProvider,
      Provider<StateMachine<ScreenState, ScreenEvent>> stateProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.aboutUsActionsProvider = aboutUsActionsProvider;
    this.inAppWebViewActionsProvider = inAppWebViewActionsProvider;
    this.aboutUsTermsUrlProvider = aboutUsTermsUrlProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Factory that does exactly what the constructor does, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutUsView> create(
      Provider<DataProvider> dataProvider,
      Provider<AboutUsView.AboutUsHost> presenterProvider,
      Provider<EventRelay<MenuUnitsActions>> aboutUsActionsProvider,
      Provider<ActionChannel<InAppWebViewActions>> inAppWebViewActionsProvider,
      Provider<ValueRelay<ValuePair<String, String>>> aboutUsTermsUrlProvider,
      Provider<StateMachine<ScreenState, ScreenEvent>> stateProvider) {
    return new AboutUsMembersInjector(dataProvider, presenterProvider, aboutUsActionsProvider, inAppWebViewActionsProvider, aboutUsTermsUrlProvider, stateProvider);
  }

  /**
   * Writes straight to the view's field, so that field must be reachable from this package; the
   * value is stored as given, with no null check.
   */
  public static void injectAboutUsActions(AboutUsView instance,
      EventRelay<MenuUnitsActions> aboutUsActions) {
    instance.aboutUsActions = aboutUsActions;
  }

  @Named("webViewUrl")
  public static void injectAboutUsTermsUrl(AboutUsView instance,
      ValueRelay<ValuePair<String, String>> aboutUsTermsUrl) {
    instance.aboutUsTermsUrl = aboutUsTermsUrl;
  }

  public static void injectInAppWebViewActions(AboutUsView instance,
      ActionChannel<InAppWebViewActions> inAppWebViewActions) {
    instance.inAppWebViewActions = inAppWebViewActions;
  }

  public static void injectState(AboutUsView instance, StateMachine<ScreenState, ScreenEvent> state) {
    instance.state = state;
  }

  @Override
  public void injectMembers(AboutUsView instance) {
    // Every call to get here and below runs again on each injectMembers call, so whether views
    // share one object depends on how each provider is scoped.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // The presenter is handed over as a provider, not as an instance.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // These four setters touch separate fields, so their order does not change the result.
    injectAboutUsActions(instance, aboutUsActionsProvider.get());
    injectInAppWebViewActions(instance, inAppWebViewActionsProvider.get());
    injectAboutUsTermsUrl(instance, aboutUsTermsUrlProvider.get());
    injectState(instance, stateProvider.get());
  }
}
