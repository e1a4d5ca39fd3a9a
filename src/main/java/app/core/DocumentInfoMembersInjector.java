/*
 * Dagger members injector that fills the injectable fields of an EditDocumentInfoInteractor from
 * five providers. create only wraps the providers. injectMembers later pulls one value from each
 * of four providers, but hands over the presenter provider itself, so no view instance is obtained
 * at injection time. The data provider and the presenter provider are assigned through
 * DataProviderMembersInjector. The three shared-flow and state fields are assigned by this class's
 * own static setters.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentInfoMembersInjector implements MembersInjector<EditDocumentInfoInteractor> {
    public final Provider<EditDocumentInfoDataProvider> dataProvider;
    public final Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider;
    public final Provider<SharedEventFlow<EditDocumentInfoActions>> editDocumentInfoActionsProvider;
    /**
     * Stored and passed on as a provider; get() is never called on it here.
     */
    public final Provider<EditDocumentInfoInteractor.EditDocumentInfoView> presenterProvider;
    public final Provider<StateStore<EditDocumentInfoUiState, EditDocumentAction>> stateProvider;

    public DocumentInfoMembersInjector(Provider<EditDocumentInfoDataProvider> dataProvider, Provider<EditDocumentInfoInteractor.EditDocumentInfoView> presenterProvider, Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider, Provider<SharedEventFlow<EditDocumentInfoActions>> editDocumentInfoActionsProvider, Provider<StateStore<EditDocumentInfoUiState, EditDocumentAction>> stateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.documentUploaderActionsProvider = documentUploaderActionsProvider;
        this.editDocumentInfoActionsProvider = editDocumentInfoActionsProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Builds a new injector on each call; no provider is queried until injectMembers runs.
     */
    public static MembersInjector<EditDocumentInfoInteractor> create(Provider<EditDocumentInfoDataProvider> dataProvider, Provider<EditDocumentInfoInteractor.EditDocumentInfoView> presenterProvider, Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider, Provider<SharedEventFlow<EditDocumentInfoActions>> editDocumentInfoActionsProvider, Provider<StateStore<EditDocumentInfoUiState, EditDocumentAction>> stateProvider) {
        return new DocumentInfoMembersInjector(dataProvider, presenterProvider, documentUploaderActionsProvider, editDocumentInfoActionsProvider, stateProvider);
    }

    /**
     * Static, so it can be called without an injector instance; it replaces any value already in
     * the field.
     */
    public static void injectDocumentUploaderActions(EditDocumentInfoInteractor editDocumentInfoInteractor, SharedEventFlow<DocumentUploaderActions> sharedEventFlow) {
        editDocumentInfoInteractor.documentUploaderActions = sharedEventFlow;
    }

    public static void injectEditDocumentInfoActions(EditDocumentInfoInteractor editDocumentInfoInteractor, SharedEventFlow<EditDocumentInfoActions> sharedEventFlow) {
        editDocumentInfoInteractor.editDocumentInfoActions = sharedEventFlow;
    }

    /**
     * Assigns the state store; like the other setters it performs no null check.
     */
    public static void injectState(EditDocumentInfoInteractor editDocumentInfoInteractor, StateStore<EditDocumentInfoUiState, EditDocumentAction> stateStore) {
        editDocumentInfoInteractor.state = stateStore;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EditDocumentInfoInteractor instance) {
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        // Unlike the line above, the provider object is passed rather than its value.
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectDocumentUploaderActions(instance, this.documentUploaderActionsProvider.get());
        injectEditDocumentInfoActions(instance, this.editDocumentInfoActionsProvider.get());
        injectState(instance, this.stateProvider.get());
    }
}
