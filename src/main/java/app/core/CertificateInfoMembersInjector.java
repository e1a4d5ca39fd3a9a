/*
 * Injects the four dependency fields of a CertificateInfoUnit as a dagger MembersInjector: a data
 * provider, a provider of its view, a shared flow of CertificateInfoActions, and a state store of
 * CertificateInfoUiState and SignupEvent. injectMembers resolves the data provider, the action
 * flow and the state store when it runs, but it passes the view provider on unresolved. The first
 * two fields go through DataProviderMembersInjector and the last two through this class's static
 * setters, which other code can call alone to set one field.
 */
package app.core;

import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateInfoMembersInjector implements MembersInjector<CertificateInfoUnit> {
  public final Provider<CertificateInfoDataProvider> dataProvider;

  public final Provider<CertificateInfoUnit.CertificateInfoView> presenterProvider;

  public final Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider;

  public final Provider<StateStore<CertificateInfoUiState, SignupEvent>> stateProvider;

  public CertificateInfoMembersInjector(Provider<CertificateInfoDataProvider> dataProvider,
      Provider<CertificateInfoUnit.CertificateInfoView> presenterProvider,
      Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider,
      Provider<StateStore<CertificateInfoUiState, SignupEvent>> stateProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.certificateInfoActionsProvider = certificateInfoActionsProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Does the same as the constructor, but is typed as the MembersInjector interface.
   */
  public static MembersInjector<CertificateInfoUnit> create(
      Provider<CertificateInfoDataProvider> dataProvider,
      Provider<CertificateInfoUnit.CertificateInfoView> presenterProvider,
      Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider,
      Provider<StateStore<CertificateInfoUiState, SignupEvent>> stateProvider) {
    return new CertificateInfoMembersInjector(dataProvider, presenterProvider, certificateInfoActionsProvider, stateProvider);
  }

  @Override
  public void injectMembers(CertificateInfoUnit instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // The Provider itself is stored, so the view is obtained later, when the unit asks for it, not
    // during injection.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectCertificateInfoActions(instance, certificateInfoActionsProvider.get());
    injectState(instance, stateProvider.get());
  }

  public static void injectCertificateInfoActions(CertificateInfoUnit instance,
      SharedEventFlow<CertificateInfoActions> certificateInfoActions) {
    instance.certificateInfoActions = certificateInfoActions;
  }

  public static void injectState(CertificateInfoUnit instance,
      StateStore<CertificateInfoUiState, SignupEvent> state) {
    instance.state = state;
  }
}
