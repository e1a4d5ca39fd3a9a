/*
 * Builds the dependency graph for the signup confirmation screen. factory() returns a Factory
 * whose create null-checks its three arguments and wraps them in a SignupComponentImpl. That
 * constructor wires every provider once. The registry, the state store and the router are memoized
 * with DoubleCheck, so each is built once per component. The presenter contract is rebuilt on
 * every get. Inject fills a presenter's fields from these providers and from the parent
 * dependencies, and router() returns the single memoized router.
 */
package app.core;

import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class DaggerSignupConfirmComponent {
    private DaggerSignupConfirmComponent() {
    }

    public static SignupConfirmComponent.RouterComponentFactory factory() {
        // The 0 is ignored; the int constructor only gives a public route to the private
        // no-argument one.
        return new Factory(0);
    }

    public static final class Factory implements SignupConfirmComponent.RouterComponentFactory {
        private Factory() {
        }

        /**
         * The marker value is never read; this constructor just delegates to this().
         */
        public Factory(int marker) {
            this();
        }

        @Override // app.core.SignupConfirmComponent.RouterComponentFactory
        public SignupConfirmComponent create(SignupConfirmPresenter presenter, SignupConfirmUiState inputArgs, SignupConfirmDependencies appModuleComponent) {
            // A null argument fails here, before any provider is built.
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(inputArgs);
            Preconditions.checkNotNull(appModuleComponent);
            return new SignupComponentImpl(presenter, inputArgs, appModuleComponent);
        }
    }

    public static final class SignupComponentImpl implements SignupConfirmComponent {
        public final dagger.internal.Factory<SignupConfirmPresenter> dependencyProvider;
        public final SignupConfirmDependencies parentComponent;
        public final javax.inject.Provider<SignupConfirmPresenter.SignupConfirmView> presenterProvider;
        public final javax.inject.Provider<ComposableRegistry> signupRepositoryProvider;
        public final javax.inject.Provider<StateStore<SignupConfirmUiState, SignupConfirmEvent>> stateProvider;
        public final javax.inject.Provider<BankAccountScope> routerProvider;

        /**
         * Assignment order matters: the router factory below receives the provider objects at
         * construction, so signupRepositoryProvider and dependencyProvider must be set before it.
         */
        public SignupComponentImpl(SignupConfirmPresenter testPresenter, SignupConfirmUiState testInputArgs, SignupConfirmDependencies appModuleComponent) {
            this.parentComponent = appModuleComponent;
            // DoubleCheck makes the registry a per-component singleton, shared by
            // presenterProvider and the router.
            this.signupRepositoryProvider = DoubleCheck.provider(ComposableHoldersProvider2.create());
            this.dependencyProvider = InstanceFactory.create(testPresenter);
            // Not memoized: each get() calls presenterContract again with the shared registry and
            // the same presenter instance.
            this.presenterProvider = () -> PresentationModule.presenterContract(this.signupRepositoryProvider.get(), this.dependencyProvider.get());
            // testInputArgs is captured by the lambda, so the store is built on the first get()
            // and reused after that.
            this.stateProvider = DoubleCheck.provider((javax.inject.Provider<StateStore<SignupConfirmUiState, SignupConfirmEvent>>) () -> PresentationModule.stateProducer(testInputArgs, this.dependencyProvider.get()));
            // InstanceFactory.create(this) hands the component itself to the router factory along
            // with the shared providers.
            this.routerProvider = DoubleCheck.provider((javax.inject.Provider<BankAccountScope>) SignupConfirmRouterFactory.create(InstanceFactory.create(this), this.dependencyProvider, this.signupRepositoryProvider));
        }

        @Override // app.core.SignupConfirmComponent
        public BankAccountScope router() {
            return this.routerProvider.get();
        }

        @Override // app.core.SignupConfirmComponent
        public void Inject(SignupConfirmPresenter presenter) {
            // A fresh SignupDataProvider is built on each Inject call and given the parent's
            // signup repository before it goes to the presenter.
            SignupDataProvider newInstance = SignupViewFactory.newInstance();
            // checkNotNullFromComponent rejects a null repository from the parent instead of
            // injecting it.
            SignupDataProviderMembersInjector.injectSignupRepository(newInstance, Preconditions.checkNotNullFromComponent(this.parentComponent.signupRepository()));
            DataProviderMembersInjector.injectDataProvider(presenter, newInstance);
            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);
            presenter.confirmActions = Preconditions.checkNotNullFromComponent(this.parentComponent.signupConfirmActions());
            // stateProvider is memoized, so every presenter injected by the same component shares
            // one state store.
            presenter.state = this.stateProvider.get();
        }

        @Override // app.core.SignupConfirmComponent
        public void Inject(SignupDataProvider signupDataProvider) {
            // Only the repository is injected here; the data provider gets no other members from
            // this component.
            SignupDataProviderMembersInjector.injectSignupRepository(signupDataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.signupRepository()));
        }
    }
}
