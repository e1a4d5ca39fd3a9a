/*
 * Dagger component for the signup personal-info screen. The Builder collects an interactor, an
 * initial UI state and a parent dependency object, and build creates SignupComponentImpl. The
 * implementation wires memoized providers for the composable holders, the state store and the
 * router. Its Inject methods push dependencies into an interactor or a view model, drawing the
 * repository and actions from the parent.
 */
package app.core;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignupComponent {

    public static final class SignupComponentImpl implements SignupPersonalInfoComponent {
        public final PersonalInfoDependencies parentComponent;
        public final Factory interactorHolder;
        public final PersonalInfoPresenterContractFactory presenterFactory;
        public final Provider interactorProvider;
        public final Provider routerProvider;
        public final Provider uiStateProvider;

        public SignupComponentImpl(PersonalInfoDependencies parentComponent, PersonalInfoInteractor personalInfoInteractor, PersonalInfoUiState initialUiState) {
            this.parentComponent = parentComponent;
            // DoubleCheck memoizes, so the composable holders, the state store and the router are
            // each created once per component. The presenter factory is not wrapped and is passed
            // on as it is.
            Provider provider = DoubleCheck.provider(PersonalInfoComposableHoldersFactory.create());
            this.interactorProvider = provider;
            Factory factory = InstanceFactory.create(personalInfoInteractor);
            this.interactorHolder = factory;
            this.presenterFactory = PersonalInfoPresenterContractFactory.create(provider, factory);
            Provider provider2 = DoubleCheck.provider(PersonalInfoStateProducerFactory.create(InstanceFactory.create(initialUiState), factory));
            this.uiStateProvider = provider2;
            // The router receives this component itself through InstanceFactory, plus the
            // interactor and the composable-holders provider, so router() returns the same
            // instance on every call.
            this.routerProvider = DoubleCheck.provider(SignupRouterFactory.create(InstanceFactory.create(this), factory, provider));
        }

        @Override
        public SignupPersonalInfoRouter router() {
            return (SignupPersonalInfoRouter) this.routerProvider.get();
        }

        @Override
        public void Inject(PersonalInfoInteractor personalInfoInteractor) {
            // A fresh view model is made on each call and given the parent's signup repository
            // before it becomes the interactor's data provider.
            SignupPersonalInfoViewModel dataProvider = SignupRequestFactory.newInstance();
            PersonalInfoDependencies parent = this.parentComponent;
            SignupPersonalInfoViewModelMembersInjector.injectSignupRepository(dataProvider, Preconditions.checkNotNullFromComponent(parent.signupRepository()));
            DataProviderMembersInjector.injectDataProvider(personalInfoInteractor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(personalInfoInteractor, this.presenterFactory);
            SignupStateInjector.injectPersonalInfoActions(personalInfoInteractor, Preconditions.checkNotNullFromComponent(parent.personalInfoActions()));
            // checkNotNullFromComponent throws if the parent returns null for the repository or
            // the actions. The state comes from the memoized provider, so repeated injections
            // share one StateStore.
            SignupStateInjector.injectState(personalInfoInteractor, (StateStore) this.uiStateProvider.get());
        }

        @Override
        public void Inject(SignupPersonalInfoViewModel signupPersonalInfoViewModel) {
            SignupPersonalInfoViewModelMembersInjector.injectSignupRepository(signupPersonalInfoViewModel, Preconditions.checkNotNullFromComponent(this.parentComponent.signupRepository()));
        }
    }

    public static SignupPersonalInfoComponent.Builder builder() {
        return new Builder(0);
    }

    public static final class Builder implements SignupPersonalInfoComponent.Builder {
        public PersonalInfoInteractor interactor;
        public PersonalInfoUiState uiState;
        public PersonalInfoDependencies parentComponent;

        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        @Override
        public SignupPersonalInfoComponent build() {
            // Each of the three values must be set, and a missing one makes build throw instead of
            // creating a component.
            Preconditions.checkBuilderRequirement(this.interactor, PersonalInfoInteractor.class);
            Preconditions.checkBuilderRequirement(this.uiState, PersonalInfoUiState.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PersonalInfoDependencies.class);
            return new SignupComponentImpl(this.parentComponent, this.interactor, this.uiState);
        }

        @Override
        public Builder interactor(PersonalInfoInteractor personalInfoInteractor) {
            // A null argument throws right away, before build is ever reached.
            this.interactor = Preconditions.checkNotNull(personalInfoInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(PersonalInfoDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder uiState(PersonalInfoUiState initialUiState) {
            this.uiState = Preconditions.checkNotNull(initialUiState);
            return this;
        }
    }

    private SignupComponent() {
    }

}
