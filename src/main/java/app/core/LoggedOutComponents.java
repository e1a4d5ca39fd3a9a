/*
 * Dagger wiring for the logged-out unit. A factory checks its arguments and builds a component
 * that holds the presenter instance and the initial UI state. Through small provider factories,
 * the component creates the unit's registry, state store, view and router. It injects the
 * presenter's members and passes service lookups through to a parent component and an app network
 * component. The registry, state store and router are each created once per component and shared,
 * while the view provider builds a new view on every call.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LoggedOutComponents {
    private LoggedOutComponents() {
    }

    /**
     * Each call returns a new factory, which holds no state.
     */
    public static LoggedOutComponent.Factory factory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements LoggedOutComponent.Factory {
        private ComponentFactory() {
        }

        @Override
        public LoggedOutComponent create(LoggedOutPresenter presenter, LoggedOutUiState viewState, LoggedOutParentComponent parentComponent, ReportDependencies dependencies, AppNetworkComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so a
            // component is never built from a missing input.
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(viewState);
            Preconditions.checkNotNull(parentComponent);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(appComponent);
            return new LoggedOutComponentImpl(parentComponent, appComponent, presenter, viewState);
        }
    }

    public static final class LoggedOutComponentImpl implements LoggedOutComponent {
        public final LoggedOutParentComponent parentComponent;
        public final AppNetworkComponent appComponent;
        /**
         * Wrapped in DoubleCheck, so the registry is built on first use and the same instance goes
         * to the view and the router.
         */
        public final Provider<ComposableRegistry> viewProvider;
        /**
         * Returns the presenter instance passed to create; no new presenter is ever made.
         */
        public final dagger.internal.Factory<LoggedOutPresenter> presenterProvider2;
        /**
         * Builds the LoggedOutView, not the presenter. It has no DoubleCheck, so every get makes a
         * new SignupScreen.
         */
        public final PresenterHolder_Factory presenterProvider;
        /**
         * Holds one state store per component, created on first get. The presenter's scope is
         * fetched through a lambda each time the store calls it.
         */
        public final Provider<StateStore<LoggedOutUiState, LocaleEvent>> stateProvider;
        /**
         * Exposes this component itself so the router and its child builders can receive it.
         */
        public final dagger.internal.Factory<LoggedOutComponent> componentProvider;
        public final Provider<OtpSignupComponent> routerProvider;

        @Override
        public void Inject(LoggedOutPresenter presenter) {
            // A new LoggedOutDataProvider is built on every Inject call from the parent's config
            // manager. checkNotNullFromComponent throws NullPointerException if the parent returns
            // null.
            LoggedOutDataProvider dataProvider = SupportedLocalesFactory.newInstance(Preconditions.checkNotNullFromComponent(this.parentComponent.configManagerApi()));
            SupportedLocalesInjector.injectSupportedLocalesRepository(dataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.supportedLocales()));
            DataProviderMembersInjector.injectDataProvider(presenter, dataProvider);
            // Only the provider is handed over here. A view built from it reads the presenter's
            // getState(), which injectState below fills in.
            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);
            ContractMembersInjector.injectLoggedOutActions(presenter, Preconditions.checkNotNullFromComponent(this.parentComponent.loggedOutActions()));
            ContractMembersInjector.injectLocaleManager(presenter, Preconditions.checkNotNullFromComponent(this.parentComponent.localeManager()));
            // Every Inject call receives the same store from the DoubleCheck provider.
            ContractMembersInjector.injectState(presenter, this.stateProvider.get());
            // A new OtpTimeManager over the parent's key-value storage is made on each Inject
            // call.
            ContractMembersInjector.injectOtpTimeManager(presenter, new OtpTimeManager(Preconditions.checkNotNullFromComponent(this.parentComponent.sharedPreferencesManager())));
        }

        @Override
        public void Inject(LoggedOutDataProvider supportedLocalesRepository) {
            // Fills only the supported-locales repository. The config manager is supplied when
            // SupportedLocalesFactory.newInstance builds the data provider.
            SupportedLocalesInjector.injectSupportedLocalesRepository(supportedLocalesRepository, Preconditions.checkNotNullFromComponent(this.parentComponent.supportedLocales()));
        }

        public LoggedOutComponentImpl(LoggedOutParentComponent parentComponent, AppNetworkComponent appComponent, LoggedOutPresenter presenterInstance, LoggedOutUiState viewStateInstance) {
            this.parentComponent = parentComponent;
            this.appComponent = appComponent;
            // Providers are built in dependency order. Each one reads fields assigned above it,
            // which would still be null if these lines were reordered.
            this.viewProvider = DoubleCheck.provider(LoggedOutPresenterFactory_Factory.create());
            this.presenterProvider2 = InstanceFactory.create(presenterInstance);
            this.presenterProvider = PresenterHolder_Factory.create(this.viewProvider, this.presenterProvider2);
            this.stateProvider = DoubleCheck.provider(StateFactory_Factory.create(InstanceFactory.create(viewStateInstance), this.presenterProvider2));
            // Handing out this during construction lets the router provider receive the component.
            // The router itself is only built later, on first get.
            this.componentProvider = InstanceFactory.create(this);
            this.routerProvider = DoubleCheck.provider(RouterFactory_Factory.create(this.componentProvider, this.presenterProvider2, InstanceFactory.create(parentComponent), this.viewProvider));
        }

        @Override
        public OtpSignupComponent router() {
            // The first call builds the OtpSignupComponent; later calls return the same one.
            return this.routerProvider.get();
        }

        @Override
        public Context context() {
            // The service lookups below delegate to the parent component, except the network
            // service builder and endpoint settings, which come from the app network component.
            // Each lookup throws NullPointerException when its source returns null.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.networkServiceBuilder());
        }

        @Override
        public BalyAccountManager accountManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.accountManager());
        }

        @Override
        public String huaweiAppId() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.huaweiAppId());
        }

        @Override
        public ConfigManagerApi configManagerApi() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.configManagerApi());
        }

        @Override
        public KeyValueStorage sharedPreferencesManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.sharedPreferencesManager());
        }

        @Override
        public Startable getSMSRetrieverWrapper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getSMSRetrieverWrapper());
        }

        @Override
        public EndpointSettings getDynamicEndpointsManage() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getDynamicEndpointsManage());
        }

        @Override
        public SharedEventFlow<LoggedOutActions> loggedOutActions() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.loggedOutActions());
        }
    }

    /**
     * Gives the unit's composable registry; the component keeps one (DoubleCheck) for the view and
     * the router.
     */
    static final class LoggedOutPresenterFactory_Factory implements Factory<ComposableRegistry> {
        static LoggedOutPresenterFactory_Factory create() {
            return new LoggedOutPresenterFactory_Factory();
        }

        @Override
        public ComposableRegistry get() {
            // Returns a new registry on every call; the DoubleCheck in the component is what makes
            // it single.
            return new ComposableRegistryImpl();
        }
    }

    /**
     * Builds the logged-out view (SignupScreen) over the registry, driven by the presenter's state.
     * It runs when the presenter first asks for its view, after Inject has set the state.
     */
    static final class PresenterHolder_Factory implements Factory<LoggedOutPresenter.LoggedOutView> {
        private final Provider<ComposableRegistry> registryProvider;
        private final Provider<LoggedOutPresenter> presenterProvider;

        private PresenterHolder_Factory(Provider<ComposableRegistry> registryProvider, Provider<LoggedOutPresenter> presenterProvider) {
            this.registryProvider = registryProvider;
            this.presenterProvider = presenterProvider;
        }

        static PresenterHolder_Factory create(Provider<ComposableRegistry> registryProvider, Provider<LoggedOutPresenter> presenterProvider) {
            return new PresenterHolder_Factory(registryProvider, presenterProvider);
        }

        @Override
        public LoggedOutPresenter.LoggedOutView get() {
            // The registry comes from the component's DoubleCheck provider, so this container and
            // the router's registry are the same instance.
            return new SignupScreen(new AnimatedComposableContainer(registryProvider.get()), presenterProvider.get().getState().getPresenterHandler());
        }
    }

    /** The unit's state store, starting from the given state and living in the presenter's scope. */
    static final class StateFactory_Factory implements Factory<StateStore<LoggedOutUiState, LocaleEvent>> {
        private final Provider<LoggedOutUiState> initialStateProvider;
        private final Provider<LoggedOutPresenter> presenterProvider;

        private StateFactory_Factory(Provider<LoggedOutUiState> initialStateProvider, Provider<LoggedOutPresenter> presenterProvider) {
            this.initialStateProvider = initialStateProvider;
            this.presenterProvider = presenterProvider;
        }

        static StateFactory_Factory create(Provider<LoggedOutUiState> initialStateProvider, Provider<LoggedOutPresenter> presenterProvider) {
            return new StateFactory_Factory(initialStateProvider, presenterProvider);
        }

        @Override
        public StateStore<LoggedOutUiState, LocaleEvent> get() {
            LoggedOutPresenter presenter = presenterProvider.get();
            // The presenter is captured now, but its scope is read each time the store invokes the
            // lambda, not here.
            return new StateProducerImpl<LoggedOutUiState, LocaleEvent>(initialStateProvider.get(), () -> presenter.getPresenterScope());
        }
    }

    /**
     * The unit's router: the OTP child goes into the parent's container, the signup child into
     * SIGNUP_CONTAINER of this unit's registry.
     */
    static final class RouterFactory_Factory implements Factory<OtpSignupComponent> {
        private final Provider<LoggedOutComponent> componentProvider;
        private final Provider<LoggedOutPresenter> presenterProvider;
        private final Provider<LoggedOutParentComponent> parentComponentProvider;
        private final Provider<ComposableRegistry> registryProvider;

        private RouterFactory_Factory(Provider<LoggedOutComponent> componentProvider, Provider<LoggedOutPresenter> presenterProvider,
                                      Provider<LoggedOutParentComponent> parentComponentProvider, Provider<ComposableRegistry> registryProvider) {
            this.componentProvider = componentProvider;
            this.presenterProvider = presenterProvider;
            this.parentComponentProvider = parentComponentProvider;
            this.registryProvider = registryProvider;
        }

        static RouterFactory_Factory create(Provider<LoggedOutComponent> componentProvider, Provider<LoggedOutPresenter> presenterProvider,
                                            Provider<LoggedOutParentComponent> parentComponentProvider, Provider<ComposableRegistry> registryProvider) {
            return new RouterFactory_Factory(componentProvider, presenterProvider, parentComponentProvider, registryProvider);
        }

        @Override
        public OtpSignupComponent get() {
            LoggedOutComponent component = componentProvider.get();
            // Both child builders get this unit's component. parentContainerInfoProvider is read
            // from the parent at build time.
            return new OtpSignupComponent(component, presenterProvider.get(), parentComponentProvider.get().parentContainerInfoProvider(),
                    new OtpBuilder(component), new SignupBuilder(component), registryProvider.get());
        }
    }
}
