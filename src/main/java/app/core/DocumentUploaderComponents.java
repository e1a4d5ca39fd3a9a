/*
 * Builds Dagger-style components for the document uploader: factory() returns a factory whose
 * create null-checks the interactor, initial UI state and parent dependencies and then builds a
 * component. The component sets up its providers once in the constructor, most wrapped in
 * DoubleCheck so each yields one instance per component. Inject then pushes a view model,
 * presenter, action flow, state store and account manager into an interactor, and router() returns
 * the cached router.
 */
package app.core;

import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;
import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderMembersInjector;
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class DocumentUploaderComponents {

    public static final class DocumentUploaderComponentFactory implements DocumentUploaderComponent.Factory {
        @Override
        public DocumentUploaderComponent create(DocumentUploaderInteractor view, DocumentUploaderUiState uiState, DocumentUploaderDependencies parentComponent) {
            // These checks run before construction, so a missing argument fails here and not later
            // inside a provider.
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parentComponent);
            return new DocumentUploaderComponentImpl(view,uiState,parentComponent);
        }

        /**
         * Only code within DocumentUploaderComponents can create this; outside callers go through
         * factory().
         */
        private DocumentUploaderComponentFactory() {
        }
    }

    private DocumentUploaderComponents() {
    }

    /**
     * The factory has no fields, so each call returns a new but interchangeable instance.
     */
    public static DocumentUploaderComponent.Factory factory() {
        return new DocumentUploaderComponentFactory();
    }

    public static final class DocumentUploaderComponentImpl implements DocumentUploaderComponent {
        /**
         * Supplies profileRepository and documentUploaderActions, which are read from it on every
         * Inject call, not cached.
         */
        public final DocumentUploaderDependencies parentComponent;
        /**
         * Wraps the interactor passed to create and is shared by the presenter, state and router
         * factories.
         */
        public final dagger.internal.Factory viewProvider;
        public final dagger.internal.Provider<StateStore<DocumentUploaderUiState, ImageUploadEvent>> stateProvider;
        public final dagger.internal.Provider<ComposableRegistry> interactorProvider;
        public final DocumentUploaderPresenterFactory presenter;
        public final dagger.internal.Provider<BalyAccountManager> balyAccountManagerProvider;
        public final dagger.internal.Provider<DocumentUploaderRouter> routerProvider;

        public DocumentUploaderComponentImpl(DocumentUploaderInteractor view, DocumentUploaderUiState uiState, DocumentUploaderDependencies parentComponent) {
            this.parentComponent = parentComponent;
            // Must be assigned before the presenter and router factories that read it; DoubleCheck
            // makes every get return the same registry.
            this.interactorProvider = DoubleCheck.provider(DocumentUploaderModule2.create());
            this.viewProvider = InstanceFactory.create(view);
            // Unlike the other providers, the presenter factory is not wrapped in DoubleCheck.
            this.presenter = DocumentUploaderPresenterFactory.create(this.interactorProvider,this.viewProvider);
            dagger.internal.Factory uiStateFactory = InstanceFactory.create(uiState);
            // The state store is built from the initial UI state and the interactor, one instance
            // per component.
            this.stateProvider = DoubleCheck.provider(DocumentUploaderStateFactory.create(uiStateFactory,this.viewProvider));
            this.balyAccountManagerProvider = DoubleCheck.provider(BalyAccountModule.create());
            // The router factory receives this component itself through InstanceFactory, along
            // with the interactor and registry providers.
            this.routerProvider = DoubleCheck.provider(DocumentUploaderRouterFactory.create(InstanceFactory.create(this),this.viewProvider,this.interactorProvider));
        }

        @Override
        public DocumentUploaderRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(DocumentUploaderInteractor instance) {
            // A new view model is made on each Inject call and given the parent's profile
            // repository before going into the interactor.
            EditDocumentInfoViewModel factory = EditDocumentInfoViewModelFactory.newInstance();
            ProfileRepository profileRepository = this.parentComponent.profileRepository();
            Preconditions.checkNotNullFromComponent(profileRepository);
            ProfileInjector.injectProfileRepository(factory, profileRepository);

            DataProviderMembersInjector.injectDataProvider(instance, factory);
            DataProviderMembersInjector.injectPresenterProvider(instance, this.presenter);
            SharedEventFlow<DocumentUploaderActions> documentUploaderActions = this.parentComponent.documentUploaderActions();
            Preconditions.checkNotNullFromComponent(documentUploaderActions);
            DocumentUploaderMembersInjector.injectDocumentUploaderActions(instance, documentUploaderActions);
            // The DoubleCheck-wrapped providers return the same state store and account manager on
            // every Inject call.
            DocumentUploaderMembersInjector.injectState(instance, this.stateProvider.get());
            DocumentUploaderMembersInjector.injectBalyAccountManager(instance, this.balyAccountManagerProvider.get());
        }

        @Override
        public void Inject(EditDocumentInfoViewModel profileFactory) {
            // Only the profile repository is injected, fetched from the parent and null-checked
            // each time.
            ProfileInjector.injectProfileRepository(profileFactory, Preconditions.checkNotNullFromComponent(this.parentComponent.profileRepository()));
        }
    }
}
