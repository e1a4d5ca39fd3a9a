/*
 * Dagger component for the bank-account feature. A Builder collects an interactor, a UI state and
 * a parent component, and build() passes them to ComponentImpl. ComponentImpl wires cached
 * providers for the composable registry, the state store and the router, plus an uncached
 * presenter factory. The two Inject methods push dependencies into existing objects, pulling the
 * profile repository and petrol actions from the parent component. Call builder(), set all three
 * inputs, then build().
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class BankAccountComponent {
    public static final class Builder implements BankAccountComponentApi.BuilderApi {
        public PetrolUserInfoInteractor interactor;
        public PetrolUiState uiState;
        public PetrolParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(PetrolUserInfoInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PetrolParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder uiState(PetrolUiState uiState) {
            this.uiState = Preconditions.checkNotNull(uiState);
            return this;
        }

        @Override
        public BankAccountComponentApi build() {
            // An input that was never set makes build() throw IllegalStateException naming its
            // type. The setters already reject null with NullPointerException, so a
            // half-configured builder never yields a component.
            Preconditions.checkBuilderRequirement(this.interactor, PetrolUserInfoInteractor.class);
            Preconditions.checkBuilderRequirement(this.uiState, PetrolUiState.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PetrolParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.uiState);
        }
    }

    private BankAccountComponent() {
    }

    public static BankAccountComponentApi.BuilderApi builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements BankAccountComponentApi {
        public final PetrolParentComponent parentComponentRef;
        public final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        public final Factory interactorRef;
        /**
         * This is a plain factory rather than a DoubleCheck, so each get() creates a new
         * presenter.
         */
        public final PetrolUserInfoPresenterFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<PetrolUiState, FormEvent>> uiStateProvider;
        public final dagger.internal.Provider<BankAccountRouter> routerProvider;

        @Override
        public BankAccountRouter router() {
            return this.routerProvider.get();
        }

        public ComponentImpl(PetrolParentComponent parentComponent, PetrolUserInfoInteractor interactor, PetrolUiState uiState) {
            this.parentComponentRef = parentComponent;
            // DoubleCheck caches one registry per component, which the presenter factory and the
            // router share. These fields must be assigned before the providers below capture them.
            this.composableHoldersProvider = DoubleCheck.provider(ComposableHoldersFactory14.create());
            this.interactorRef = InstanceFactory.create(interactor);
            this.presenterProvider = PetrolUserInfoPresenterFactory.create(this.composableHoldersProvider, this.interactorRef);
            this.uiStateProvider = DoubleCheck.provider(PetrolUiStateStoreFactory.create(InstanceFactory.create(uiState), this.interactorRef));
            // Passing this before the constructor ends works because DoubleCheck defers the router
            // factory until router() is first called.
            this.routerProvider = DoubleCheck.provider(BankAccountRouterFactory.create(InstanceFactory.create(this), this.interactorRef, this.composableHoldersProvider));
        }

        @Override
        public void Inject(PetrolUserInfoInteractor fragment) {
            // A new ProfileInteractor is built on every call, so repeated injections never share
            // one.
            ProfileInteractor profileInteractor = ProfileInteractorFactory.newInstance();
            PetrolParentComponent parentComponent = this.parentComponentRef;
            // Throws if the parent returns null for this binding.
            ProfileRepositoryMembersInjector.injectProfileRepository(profileInteractor, Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(fragment, profileInteractor);
            DataProviderMembersInjector.injectPresenterProvider(fragment, this.presenterProvider);
            PetrolUserInfoInteractorMembersInjector.injectPetrolActions(fragment, Preconditions.checkNotNullFromComponent(parentComponent.userInformationPetrolActions()));
            // The store provider is cached, so every interactor injected by this component shares
            // one state store.
            PetrolUserInfoInteractorMembersInjector.injectState(fragment, this.uiStateProvider.get());
        }

        @Override
        public void Inject(ProfileInteractor interactor) {
            ProfileRepositoryMembersInjector.injectProfileRepository(interactor, Preconditions.checkNotNullFromComponent(this.parentComponentRef.profileRepository()));
        }
    }
}
