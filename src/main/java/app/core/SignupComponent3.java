package app.core;

/**
 * Holder for the component factory only; it has no instances.
 */
public final class SignupComponent3 {
    private SignupComponent3() {
    }

    public static RouterComponent10.RouterComponentFactory factory() {
        return new Factory(0);
    }

    public static final class Factory implements RouterComponent10.RouterComponentFactory {
        private Factory() {
        }

        /**
         * The int is ignored; it only gives factory() a usable constructor besides the private
         * one.
         */
        public Factory(int marker) {
            this();
        }

        @Override // app.core.RouterComponent10.RouterComponentFactory
        public RouterComponent10 create(SignupConfirmPresenter presenter, SignupConfirmUiState inputArgs, SignupConfirmDependencies appModuleComponent) {
            InjectionChecks.checkNotNull(presenter);
            InjectionChecks.checkNotNull(inputArgs);
            InjectionChecks.checkNotNull(appModuleComponent);
            return new SignupComponentImpl(presenter, inputArgs, appModuleComponent);
        }
    }

    /**
     * Component for the signup confirm screen. The field order in the constructor matters because
     * later providers are built from earlier ones.
     */
    public static final class SignupComponentImpl implements RouterComponent10 {
        public final BindingFactory dependencyProvider;
        public final SignupConfirmDependencies parentComponent;
        public final SignupConfirmPresenterFactory presenterProvider;
        public final ValueProvider<ComposableRegistry> signupRepositoryProvider;
        public final ValueProvider<StateStore<SignupConfirmUiState, SignupConfirmEvent>> stateProvider;
        public final ValueProvider<BankAccountScope> routerProvider;

        public SignupComponentImpl(SignupConfirmPresenter testPresenter, SignupConfirmUiState testInputArgs, SignupConfirmDependencies appModuleComponent) {
            this.parentComponent = appModuleComponent;
            // Built first because both the presenter and router providers take it as input.
            this.signupRepositoryProvider = ScopedProvider.provider(ComposableRegistryFactory.create());
            this.dependencyProvider = InstanceFactory2.create(testPresenter);
            this.presenterProvider = SignupConfirmPresenterFactory.create(this.signupRepositoryProvider, this.dependencyProvider);
            this.stateProvider = ScopedProvider.provider(SignupConfirmStateFactory.create(InstanceFactory2.create(testInputArgs), this.dependencyProvider));
            // The router factory receives this component itself, together with the presenter and
            // repository providers.
            this.routerProvider = ScopedProvider.provider(RouterFactory8.create(InstanceFactory2.create(this), this.dependencyProvider, this.signupRepositoryProvider));
        }

        @Override // app.core.RouterComponent10
        public BankAccountScope router() {
            return this.routerProvider.get();
        }

        @Override // app.core.RouterComponent10
        public void Inject(SignupConfirmPresenter presenter) {
            // Every Inject call creates a new data provider and fills in the parent's repository
            // before handing it to the presenter.
            SignupDataProvider newInstance = SignupViewFactory.newInstance();
            // Fails if the parent component returns a null repository.
            SignupMembersInjector4.injectSignupRepository(newInstance, InjectionChecks.checkNotNullFromComponent(this.parentComponent.signupRepository()));
            DataProviderMembersInjector.injectDataProvider(presenter, newInstance);
            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);
            SignupConfirmPresenterInjector.injectConfirmActions(presenter, InjectionChecks.checkNotNullFromComponent(this.parentComponent.signupConfirmActions()));
            // The presenter gets the state from the scoped provider, not a new StateStore built
            // here.
            SignupConfirmPresenterInjector.injectState(presenter, this.stateProvider.get());
        }

        @Override // app.core.RouterComponent10
        public void Inject(SignupDataProvider signupDataProvider) {
            SignupMembersInjector4.injectSignupRepository(signupDataProvider, InjectionChecks.checkNotNullFromComponent(this.parentComponent.signupRepository()));
        }
    }
}
