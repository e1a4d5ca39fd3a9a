/*
 * Dagger-style component for the one-time-password screen. The Builder collects three required
 * inputs (UI state, interactor and parent component), and build() checks them before creating
 * ComponentImpl. The constructor wires every provider once. Most providers are wrapped in
 * DoubleCheck, so each object is created on first use and then shared for the life of the
 * component. Values from the parent component are read through small adapter providers. The Inject
 * methods fill an interactor or data provider from these providers, and router() returns the
 * single cached router.
 */
package app.core;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import android.content.Context;
import app.core.OtpBuilder.ParentComponent;

import cab.snapp.driver.auth.units.otp.network.BalyNetworkAuthService;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class OtpAuthComponent {

    private OtpAuthComponent() {
    }

    public static OtpComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements OtpComponent.Builder {
        public OtpUiState otpUiState;

        public OtpInteractor interactor;

        public ParentComponent parentComponent;

        @Override
        public Builder uiState(OtpUiState otpUiState) {
            // checkNotNull rejects null immediately, so a bad argument fails at this call and not
            // later in build.
            this.otpUiState = Preconditions.checkNotNull(otpUiState);
            return this;
        }

        @Override
        public Builder interactor(OtpInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(ParentComponent componentCore) {
            this.parentComponent = Preconditions.checkNotNull(componentCore);
            return this;
        }

        @Override
        public OtpComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when its
            // setter was never called.
            Preconditions.checkBuilderRequirement(interactor, OtpInteractor.class);
            Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
            Preconditions.checkBuilderRequirement(otpUiState, OtpUiState.class);

            return new ComponentImpl(parentComponent, interactor, otpUiState);
        }

        private Builder() {
        }
    }

    public static final class ComponentImpl implements OtpComponent {
        public final ParentComponent parentComponent;

        /**
         * Cached network service, built lazily from the parent's service builder.
         */
        public final javax.inject.Provider<BalyNetworkAuthService> authApiProvider;

        public final ContextProvider contextProvider;

        public final javax.inject.Provider<Boolean> isGmsServiceAvailableProvider;

        public final javax.inject.Provider<OtpAttestation> otpAttestationProvider;

        public final OtpPresenterFactory otpPresenterProvider;

        /**
         * Wraps the interactor passed to the builder so other factories can depend on it.
         */
        public final Factory interactorFactoryProvider;

        public final javax.inject.Provider<OtpIntentSender> viewFactoryProvider;


        public final javax.inject.Provider<AppCheckFetcher> appCheckFetcherProvider;

        /**
         * Wraps this component so the router factory can receive it.
         */
        public final Factory componentProvider;

        public final javax.inject.Provider<OtpRetrieverController> routerProvider;

        public final javax.inject.Provider<ComposableRegistry> composableHoldersProvider;

        public final javax.inject.Provider<StateStore<OtpUiState, LoginEvent>> uiStateProvider;

        public ComponentImpl(ParentComponent parentComponent, OtpInteractor interactor, OtpUiState otpUiState) {
            this.parentComponent = parentComponent;

            // DoubleCheck creates the service once, on the first get, and returns the same
            // instance after that; the parent's service builder is also read only at that moment.
            this.authApiProvider = DoubleCheck.<BalyNetworkAuthService>provider(AuthApiFactory.create(new NetworkServiceProvider(this.parentComponent)));

            this.contextProvider = new ContextProvider(this.parentComponent);

            // The availability check runs once. Its result feeds both attestation and app check,
            // so the two always see the same value.
            this.isGmsServiceAvailableProvider = DoubleCheck.<Boolean>provider(GooglePlayServiceAvailableFactory.create(this.contextProvider));

            this.otpAttestationProvider = DoubleCheck.<OtpAttestation>provider(OtpAttestationFactory.create(this.isGmsServiceAvailableProvider));

            this.composableHoldersProvider = DoubleCheck.<ComposableRegistry>provider(ComposableHoldersFactory20.create());

            // InstanceFactory returns the interactor passed to the builder on every get.
            this.interactorFactoryProvider = InstanceFactory.create(interactor);

            // The presenter factory is not wrapped in DoubleCheck, so no caching is added at this
            // level.
            this.otpPresenterProvider = OtpPresenterFactory.create(this.composableHoldersProvider, this.interactorFactoryProvider);

            // The state store starts from the builder's UI state and is cached, so every injection
            // receives the same store.
            this.uiStateProvider = DoubleCheck.<StateStore<OtpUiState, LoginEvent>>provider(UiStateFactory.create(InstanceFactory.create(otpUiState), this.interactorFactoryProvider));

            // The app-check fetcher depends on the availability flag and on an app id that the
            // adapter reads from the parent only when it is needed.
            this.appCheckFetcherProvider = DoubleCheck.<AppCheckFetcher>provider(AppCheckProviderFactory.create(VendorAppCheckFactory.create(this.isGmsServiceAvailableProvider, new HuaweiAppIdProvider(this.parentComponent)), this.contextProvider));

            // The component offers itself as a dependency, so the router receives this same
            // instance.
            this.componentProvider = InstanceFactory.create(this);

            this.viewFactoryProvider = DoubleCheck.<OtpIntentSender>provider(InitiateHandshakeFactory.create(this.contextProvider));

            // The router is wired last because its factory reads componentProvider and
            // viewFactoryProvider, and both must already be assigned; a field read before its
            // assignment would pass null.
            this.routerProvider = DoubleCheck.<OtpRetrieverController>provider(OtpRouterFactory.create(this.componentProvider, this.interactorFactoryProvider, this.composableHoldersProvider, this.viewFactoryProvider));
        }

        @Override
        public void Inject(OtpInteractor interactor) {

            OtpInteractor otpAuthInteractorInject = interactor;

            // Each call builds a new data provider from the parent's context;
            // checkNotNullFromComponent throws if the parent returns null.
            OtpDataProvider otpDataProvider = BalyOtpFactory.newInstance(Preconditions.checkNotNullFromComponent(parentComponent.context()));

            // The new data provider gets the same cached service and attestation that every other
            // user of this component sees.
            OtpAuthMembersInjector.injectAuthApi(otpDataProvider, authApiProvider.get());
            OtpAuthMembersInjector.injectOtpAttestation(otpDataProvider, otpAttestationProvider.get());

            DataProviderMembersInjector.injectDataProvider(otpAuthInteractorInject, otpDataProvider);
            // The interactor receives the presenter factory itself, not a built presenter, so it
            // can obtain the presenter later.
            DataProviderMembersInjector.injectPresenterProvider(otpAuthInteractorInject, otpPresenterProvider);

            LoggedOutMembersInjector.injectLoggedOutActions(otpAuthInteractorInject, Preconditions.checkNotNullFromComponent(parentComponent.loggedOutActions()));
            LoggedOutMembersInjector.injectAccountManager(otpAuthInteractorInject, Preconditions.checkNotNullFromComponent(parentComponent.accountManager()));
            LoggedOutMembersInjector.injectSmsRetrieverWrapper(otpAuthInteractorInject, Preconditions.checkNotNullFromComponent(parentComponent.getSMSRetrieverWrapper()));

            LoggedOutMembersInjector.injectState(otpAuthInteractorInject, uiStateProvider.get());

            LoggedOutMembersInjector.injectAppCheckFetcher(otpAuthInteractorInject, appCheckFetcherProvider.get());
            LoggedOutMembersInjector.injectDynamicEndpointsManager(otpAuthInteractorInject, Preconditions.checkNotNullFromComponent(parentComponent.getDynamicEndpointsManage()));
            // A new time manager is made on each injection, backed by the parent's shared
            // preferences manager.
            LoggedOutMembersInjector.injectOtpTimeManager(otpAuthInteractorInject, new OtpTimeManager(Preconditions.checkNotNullFromComponent(parentComponent.sharedPreferencesManager())));
        }

        /**
         * Overload for a data provider created elsewhere: it sets only the service and the
         * attestation.
         */
        @Override
        public void Inject(OtpDataProvider otpApi) {

            OtpDataProvider otpDataProvider = otpApi;

            OtpAuthMembersInjector.injectAuthApi(otpDataProvider, authApiProvider.get());
            OtpAuthMembersInjector.injectOtpAttestation(otpDataProvider, otpAttestationProvider.get());
        }

        @Override
        public OtpRetrieverController router() {
            return routerProvider.get();
        }

        /**
         * Each adapter reads the parent on every get, without caching, and throws if the parent
         * returns null.
         */
        public static final class ContextProvider implements ScopedProvider<Context> {
            public final ParentComponent parentComponent;

            public ContextProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        public static final class HuaweiAppIdProvider implements ScopedProvider<String> {
            public final ParentComponent parentComponent;

            public HuaweiAppIdProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.huaweiAppId());
            }
        }

        public static final class NetworkServiceProvider implements ScopedProvider<ServiceBuilder> {
            public final ParentComponent parentComponent;

            public NetworkServiceProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.networkServiceBuilder());
            }
        }

    }
}
