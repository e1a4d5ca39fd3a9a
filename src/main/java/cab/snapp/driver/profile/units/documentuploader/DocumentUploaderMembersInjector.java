/*
 * Copies dependencies from five Dagger providers into the fields of a DocumentUploaderInteractor
 * that already exists. injectMembers is the only path that fills the fields. It resolves the data,
 * actions, state and account manager providers on each call, and passes the presenter on still
 * wrapped in its provider. The data and presenter fields are set through
 * DataProviderMembersInjector's static helpers. The other three fields use this class's own static
 * setters.
 */
package cab.snapp.driver.profile.units.documentuploader;

import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.core.BalyAccountManager;
import app.core.DataProviderMembersInjector;
import app.core.DocumentUploaderUiState;
import app.core.EditDocumentInfoViewModel;
import app.core.ImageUploadEvent;
import app.core.SharedEventFlow;
import app.core.StateStore;

/**
 * Fills the fields of an already built DocumentUploaderInteractor from five providers. It never
 * creates the presenter itself.
 */
public final class DocumentUploaderMembersInjector implements MembersInjector<DocumentUploaderInteractor> {
  public final Provider<EditDocumentInfoViewModel> dataProvider;

  public final Provider<DocumentUploaderInteractor.DocumentUploaderViewContract> presenterProvider;

  public final Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider;

  public final Provider<StateStore<DocumentUploaderUiState, ImageUploadEvent>> stateProvider;

  public final Provider<BalyAccountManager> balyAccountManagerProvider;

  public DocumentUploaderMembersInjector(Provider<EditDocumentInfoViewModel> dataProvider,
      Provider<DocumentUploaderInteractor.DocumentUploaderViewContract> presenterProvider,
      Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider,
      Provider<StateStore<DocumentUploaderUiState, ImageUploadEvent>> stateProvider,
      Provider<BalyAccountManager> balyAccountManagerProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.documentUploaderActionsProvider = documentUploaderActionsProvider;
    this.stateProvider = stateProvider;
    this.balyAccountManagerProvider = balyAccountManagerProvider;
  }

  public static MembersInjector<DocumentUploaderInteractor> create(
      Provider<EditDocumentInfoViewModel> dataProvider,
      Provider<DocumentUploaderInteractor.DocumentUploaderViewContract> presenterProvider,
      Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider,
      Provider<StateStore<DocumentUploaderUiState, ImageUploadEvent>> stateProvider,
      Provider<BalyAccountManager> balyAccountManagerProvider) {
    return new DocumentUploaderMembersInjector(dataProvider, presenterProvider, documentUploaderActionsProvider, stateProvider, balyAccountManagerProvider);
  }

  @Override
  public void injectMembers(DocumentUploaderInteractor instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectDocumentUploaderActions(instance, documentUploaderActionsProvider.get());
    injectState(instance, stateProvider.get());
    injectBalyAccountManager(instance, balyAccountManagerProvider.get());
  }

  /**
   * This setter and the two below are static, so other injectors can use them without building
   * this class. Each writes the interactor's field directly and does no null check.
   */
  public static void injectDocumentUploaderActions(DocumentUploaderInteractor instance,
      SharedEventFlow<DocumentUploaderActions> documentUploaderActions) {
    instance.documentUploaderActions = documentUploaderActions;
  }

  /**
   * Overwrites any earlier reference, so the last injection wins.
   */
  public static void injectState(DocumentUploaderInteractor instance,
      StateStore<DocumentUploaderUiState, ImageUploadEvent> state) {
    instance.state = state;
  }

  public static void injectBalyAccountManager(DocumentUploaderInteractor instance,
      BalyAccountManager balyAccountManager) {
    instance.balyAccountManager = balyAccountManager;
  }
}
