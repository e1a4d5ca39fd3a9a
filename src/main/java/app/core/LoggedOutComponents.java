package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import app.core.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Component wiring for the logged-out screen, built only through factory().
 */
public final class LoggedOutComponents {
    private LoggedOutComponents() {
    }

    public static LoggedOutComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LoggedOutComponent.Factory {
        private Factory() {
        }

        @Override
        public LoggedOutComponent create(LoggedOutPresenter presenter, LoggedOutUiState viewState, LoggedOutParentComponent parentComponent, NetworkDependencies dependencies, AppComponent appComponent) {
            // Every argument is checked, so a null fails here with an exception before any
            // component is built.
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
        public final AppComponent appComponent;
        public final Provider<LoggedOutView> viewProvider;
        public final app.core.Factory<LoggedOutPresenter> presenterProvider2;
        public final PresenterHolder_Factory presenterProvider;
        public final Provider<StateHolder<LoggedOutUiState, LoggedOutEvent>> stateProvider;
        public final app.core.Factory<LoggedOutComponent> componentProvider;
        public final Provider<OtpSignupComponent> routerProvider;

        /**
         * Injection order matters here. The repository gets its supported locales before it is
         * handed to the presenter.
         */
        @Override
        public void Inject(LoggedOutPresenter presenter) {
            // A new repository is built on every call to this method, and is not shared with other
            // injections.
            SupportedLocalesRepository dataProvider = SupportedLocalesFactory.newInstance(Preconditions.checkNotNullFromComponent(this.parentComponent.configManagerApi()));
            SupportedLocalesRepository_InjectSupportedLocalesRepository.injectSupportedLocalesRepository(dataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.supportedLocales()));
            DataProviderInjector.injectDataProvider(presenter, dataProvider);
            DataProviderInjector.injectPresenterProvider(presenter, this.presenterProvider);
            ComposeLoggedOutPresenterInjector.injectLoggedOutActions(presenter, Preconditions.checkNotNullFromComponent(this.parentComponent.loggedOutActions()));
            ComposeLoggedOutPresenterInjector.injectLocaleManager(presenter, Preconditions.checkNotNullFromComponent(this.parentComponent.localeManager()));
            // stateProvider is wrapped in DoubleCheck, so every injection on this component gets
            // the same state holder.
            ComposeLoggedOutPresenterInjector.injectState(presenter, this.stateProvider.get());
            // A new OtpTimeManager is created for each injected presenter, backed by the parent's
            // key-value storage.
            ComposeLoggedOutPresenterInjector.injectOtpTimeManager(presenter, new OtpTimeManager(Preconditions.checkNotNullFromComponent(this.parentComponent.sharedPreferencesManager())));
        }

        @Override
        public void Inject(SupportedLocalesRepository supportedLocalesRepository) {
            SupportedLocalesRepository_InjectSupportedLocalesRepository.injectSupportedLocalesRepository(supportedLocalesRepository, Preconditions.checkNotNullFromComponent(this.parentComponent.supportedLocales()));
        }

        /**
         * Fields are assigned in dependency order: each provider may only use the providers
         * created above it.
         */
        public LoggedOutComponentImpl(LoggedOutParentComponent parentComponent, AppComponent appComponent, LoggedOutPresenter presenterInstance, LoggedOutUiState viewStateInstance) {
            this.parentComponent = parentComponent;
            this.appComponent = appComponent;
            // DoubleCheck keeps a single instance per component for the view, the state and the
            // router.
            this.viewProvider = DoubleCheck.provider(LoggedOutPresenterFactory_Factory.create());
            this.presenterProvider2 = InstanceFactory.create(presenterInstance);
            this.presenterProvider = PresenterHolder_Factory.create(this.viewProvider, this.presenterProvider2);
            this.stateProvider = DoubleCheck.provider(StateFactory_Factory.create(InstanceFactory.create(viewStateInstance), this.presenterProvider2));
            // The component exposes itself so that the router factory can get it.
            this.componentProvider = InstanceFactory.create(this);
            this.routerProvider = DoubleCheck.provider(RouterFactory_Factory.create(this.componentProvider, this.presenterProvider2, InstanceFactory.create(parentComponent), this.viewProvider));
        }

        @Override
        public OtpSignupComponent router() {
            return this.routerProvider.get();
        }

        /**
         * The accessors below pass calls through, throwing if the source returns null. Network
         * builder and endpoints come from appComponent and the rest come from the parent.
         */
        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.networkServiceBuilder());
        }

        @Override
        public AuthTokenManager accountManager() {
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
}
