/*
 * Builds the edit-document-info unit's object graph and fills in its interactor and data provider.
 * factory().create null-checks the interactor, the initial UI state and the parent dependency,
 * then the component constructor sets up the providers. The view registry, uploader action flow,
 * state store and router are made on first use and cached, while each get of the view provider
 * builds a new view over the cached registry. Inject(interactor) first builds a data provider and
 * gives it the parent's profile repository. It then hands the interactor that data provider, the
 * view provider, the parent's edit actions, the uploader flow and the state store.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wiring of EditDocumentInfoComponent. The registry, uploader action flow, state store and router
 * are one instance per component; the view is made anew for each injection.
 */
public final class DaggerEditDocumentInfoComponent {
    private DaggerEditDocumentInfoComponent() {
    }

    public static EditDocumentInfoComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements EditDocumentInfoComponent.Factory {
        @Override
        public EditDocumentInfoComponent create(EditDocumentInfoInteractor interactor, EditDocumentInfoUiState uiState, SupportDependency parentComponent) {
            // Each argument is checked here, so a null one fails at creation with a
            // NullPointerException rather than later inside a provider.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parentComponent);
            return new ComponentImpl(interactor, uiState, parentComponent);
        }
    }

    private static final class ComponentImpl implements EditDocumentInfoComponent {
        private final SupportDependency parentComponent;
        private final Provider<ComposableRegistry> composableHoldersProvider;
        private final Provider<SharedEventFlow<DocumentUploaderActions>> documentUploaderActionsProvider;
        private final Provider<StateStore<EditDocumentInfoUiState, EditDocumentAction>> stateProvider;
        private final Provider<EditDocumentInfoRouter> routerProvider;
        private final Provider<EditDocumentInfoInteractor.EditDocumentInfoView> presenterProvider;

        ComponentImpl(EditDocumentInfoInteractor interactor, EditDocumentInfoUiState uiState, SupportDependency parentComponent) {
            this.parentComponent = parentComponent;
            // Assigned before the view and router lambdas, which name this field. DoubleCheck runs
            // the module method on the first get and returns that same registry afterwards.
            composableHoldersProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(EditDocumentInfoModule.composableHolders()));
            // Not wrapped in DoubleCheck, so each get makes a new view contract, and all of them
            // share the one cached registry.
            presenterProvider = () -> EditDocumentInfoPresenterContractFactory.presenterContract(composableHoldersProvider.get(), interactor);
            documentUploaderActionsProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(EditDocumentInfoModule.documentUploaderActions()));
            stateProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(EditDocumentInfoModule.stateProducer(uiState, interactor)));
            // The router receives this component and the same registry the views draw into.
            routerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(EditDocumentInfoModule.router(this, interactor, composableHoldersProvider.get())));
        }

        @Override
        public EditDocumentInfoRouter router() {
            return routerProvider.get();
        }

        @Override
        public ProfileRepository profileRepository() {
            // Read from the parent on every call, not cached here; a null from the parent throws.
            return Preconditions.checkNotNullFromComponent(parentComponent.profileRepository());
        }

        @Override
        public SharedEventFlow<DocumentUploaderActions> documentUploaderActions() {
            return documentUploaderActionsProvider.get();
        }

        @Override
        public void Inject(EditDocumentInfoInteractor interactor) {
            EditDocumentInfoDataProvider dataProvider = new EditDocumentInfoDataProvider();
            // Filled before it is handed over, so the interactor never holds a data provider
            // without its repository.
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            DocumentInfoMembersInjector.injectEditDocumentInfoActions(interactor, Preconditions.checkNotNullFromComponent(parentComponent.editDocumentInfoActions()));
            DocumentInfoMembersInjector.injectDocumentUploaderActions(interactor, documentUploaderActionsProvider.get());
            // This is the cached store, so repeated injections give every interactor the same
            // state.
            DocumentInfoMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(EditDocumentInfoDataProvider dataProvider) {
            dataProvider.setProfileRepository(Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
        }
    }
}
