package app.core;

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderMembersInjector;
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter2;

public final class DocumentUploaderComponent3 {

    /**
     * Rejects a null view, uiState or parentComponent before any provider is built.
     */
    public static final class DocumentUploaderComponentFactory implements DocumentUploaderComponent.Factory {
        @Override
        public DocumentUploaderComponent create(DocumentUploaderPresenter2 view, DocumentUploaderUiState uiState, DocumentUploaderComponent2 parentComponent) {
            ProvidesChecks.checkNotNull(view);
            ProvidesChecks.checkNotNull(uiState);
            ProvidesChecks.checkNotNull(parentComponent);
            return new DocumentUploaderComponentImpl(view,uiState,parentComponent);
        }

        private DocumentUploaderComponentFactory() {
        }
    }

    private DocumentUploaderComponent3() {
    }

    public static DocumentUploaderComponent.Factory factory() {
        return new DocumentUploaderComponentFactory();
    }

    public static final class DocumentUploaderComponentImpl implements DocumentUploaderComponent {
        public final DocumentUploaderComponent2 parentComponent;
        public final app.core.Factory viewProvider;
        public final app.core.ScopedProvider<StateStore<DocumentUploaderUiState, ImageUploadEvent>> stateProvider;
        public final app.core.ScopedProvider<ComposableRegistry> interactorProvider;
        public final DocumentUploaderPresenterFactory presenter;
        public final app.core.ScopedProvider<AuthTokenManager2> balyAccountManagerProvider;
        public final app.core.ScopedProvider<DocumentUploaderRouter> routerProvider;

        public DocumentUploaderComponentImpl(DocumentUploaderPresenter2 view, DocumentUploaderUiState uiState, DocumentUploaderComponent2 parentComponent) {
            this.parentComponent = parentComponent;
            // The interactor and view providers must be assigned before the presenter, state and
            // router factories, which capture them; reordering would hand those factories null.
            this.interactorProvider = DoubleCheck.provider(DocumentUploaderModule2.create());
            this.viewProvider = InstanceFactory2.create(view);
            this.presenter = DocumentUploaderPresenterFactory.create(this.interactorProvider,this.viewProvider);
            app.core.Factory uiStateFactory = InstanceFactory2.create(uiState);
            this.stateProvider = DoubleCheck.provider(DocumentUploaderStateFactory.create(uiStateFactory,this.viewProvider));
            this.balyAccountManagerProvider = DoubleCheck.provider(BalyAccountModule.create());
            // Built last because it receives this component itself along with the view and
            // interactor providers.
            this.routerProvider = DoubleCheck.provider(DocumentUploaderRouterFactory.create(InstanceFactory2.create(this),this.viewProvider,this.interactorProvider));
        }

        @Override
        public DocumentUploaderRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(DocumentUploaderPresenter2 instance) {
            // A new ProfileFactory is created on every Inject call and gets the parent's profile
            // repository before it is injected.
            ProfileFactory factory = ProfileFactory2.newInstance();
            ProfileRepository3 profileRepository = this.parentComponent.profileRepository();
            // A null from the parent's repository or actions fails here, on each injection.
            ProvidesChecks.checkNotNullFromComponent(profileRepository);
            ProfileInjector.injectProfileRepository(factory, profileRepository);

            DataProviderMembersInjector.injectDataProvider(instance, factory);
            DataProviderMembersInjector.injectPresenterProvider(instance, this.presenter);
            DocumentUploaderActions documentUploaderActions = this.parentComponent.documentUploaderActions();
            ProvidesChecks.checkNotNullFromComponent(documentUploaderActions);
            DocumentUploaderMembersInjector.injectDocumentUploaderActions(instance, documentUploaderActions);
            // State and account manager come from the cached providers, so repeated injections
            // within this component share them.
            DocumentUploaderMembersInjector.injectState(instance, this.stateProvider.get());
            DocumentUploaderMembersInjector.injectBalyAccountManager(instance, this.balyAccountManagerProvider.get());
        }

        @Override
        public void Inject(ProfileFactory profileFactory) {
            // Performs the same repository wiring as the presenter injection, for a ProfileFactory
            // created outside this component.
            ProfileInjector.injectProfileRepository(profileFactory, ProvidesChecks.checkNotNullFromComponent(this.parentComponent.profileRepository()));
        }
    }
}
