/*
 * Wires the banning screen: a factory checks its five inputs and builds a component that exposes
 * values from outer dependency objects and injects the banning presenter. Most accessors read
 * straight from BanningDependencies or ConfigManagerComponent on each call and reject a null
 * result through checkNotNullFromComponent. The API service, composable registry, state store and
 * router are cached by DoubleCheck and built once per component. Inject(BanningPresenter) is where
 * these come together.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.banning.network.BalyNetworkBanningApiService;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

public final class BanningComponent {
    private BanningComponent() {
    }

    /**
     * Each call gives a new factory; the 0 passed in is ignored by the constructor.
     */
    public static BanningComponentApi.ComponentFactory factory() {
        return new BanningComponentFactory(0);
    }

    public static final class BanningComponentFactory implements BanningComponentApi.ComponentFactory {
        public BanningComponentFactory(int marker) {
            this();
        }

        @Override
        public BanningComponentApi create(BanningPresenter presenter, BanningUiState uiState, BanningDependencies dependencies, ConfigManagerComponent configDependency, ReportDependencies networkDependencies) {
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(configDependency);
            Preconditions.checkNotNull(networkDependencies);
            return new BanningComponentImpl(dependencies, configDependency, presenter, uiState);
        }

        private BanningComponentFactory() {
        }
    }

    public static final class BanningComponentImpl implements BanningComponentApi {
        public final BanningDependencies dependencies;
        public final ConfigManagerComponent configDependency;
        public final dagger.internal.Provider<BalyNetworkBanningApiService> banningApiServiceProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory presenterInstanceProvider;
        public final BanningPresenterFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<BanningUiState, ActionEvent>> stateProvider;
        public final dagger.internal.Provider<SupportRouter> routerProvider;

        @Override
        public ConfigManagerApi configManagerApi() {
            return Preconditions.checkNotNullFromComponent(this.configDependency.getConfigManagerApi());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.context());
        }

        @Override
        public Provider2<RideSupportInfo> getRideSupportInfo() {
            // Unlike the other accessors, this does not go through dependencies and returns
            // whatever ComponentModule gives on each call, with no caching or null check.
            return ComponentModule.getRideSupportInfo();
        }

        @Override
        public SharedEventFlow<MenuUnitsActions> menuAction() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.menuAction());
        }

        @Override
        public ProfileRepository profileRepository() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.profileRepository());
        }

        @Override
        public SupportRouter router() {
            return this.routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportMessageActions> supportMessageActions() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.supportMessageActions());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.ticketRepository());
        }

        @Override
        public void Inject(BanningPresenter presenter) {
            BanningDependencies dependencies = this.dependencies;
            DataProviderMembersInjector.injectDataProvider(presenter, new BanningDataProvider(this.banningApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.banningRepository())));
            DataProviderMembersInjector.injectPresenterProvider(presenter, this.presenterProvider);
            ActivityMembersInjector.injectState(presenter, this.stateProvider.get());
            ActivityMembersInjector.injectOpenAppApi(presenter, Preconditions.checkNotNullFromComponent(dependencies.getOpenAppApi()));
            ActivityMembersInjector.injectBanningActions(presenter, Preconditions.checkNotNullFromComponent(dependencies.banningActions()));
            ActivityMembersInjector.injectSupportMessageActions(presenter, Preconditions.checkNotNullFromComponent(dependencies.supportMessageActions()));
        }

        @Override
        public void Inject(BanningDataProvider dataProvider) {
        }

        /**
         * Field order matters: presenterInstanceProvider and composableRegistryProvider are
         * created before the presenter, state and router factories that take them. The network
         * service builder is read only when NetworkServiceBuilderProvider.get runs.
         */
        public BanningComponentImpl(BanningDependencies dependencies, ConfigManagerComponent configDependency, BanningPresenter presenter, BanningUiState uiState) {
            this.dependencies = dependencies;
            this.configDependency = configDependency;
            this.banningApiServiceProvider = DoubleCheck.provider(BanningApiFactory.create(new NetworkServiceBuilderProvider(dependencies)));
            this.composableRegistryProvider = DoubleCheck.provider((dagger.internal.Provider<ComposableRegistry>) ComponentModule::composableHolders);
            // InstanceFactory returns this same presenter on every get, so the presenter factory,
            // state store and router all see the one passed to create.
            this.presenterInstanceProvider = InstanceFactory.create(presenter);
            this.presenterProvider = BanningPresenterFactory.create(this.composableRegistryProvider, this.presenterInstanceProvider);
            this.stateProvider = DoubleCheck.provider(BanningStateFactory.create(InstanceFactory.create(uiState), this.presenterInstanceProvider));
            // The component itself is handed to the router factory, wrapped so it can be provided
            // like any other value.
            this.routerProvider = DoubleCheck.provider(BanningRouterFactory.create(InstanceFactory.create(this), this.presenterInstanceProvider, this.composableRegistryProvider));
        }

        /**
         * Adapts BanningDependencies.networkServiceBuilder to a provider; each get re-reads the
         * builder and throws if dependencies returns null.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final BanningDependencies dependencies;

            public NetworkServiceBuilderProvider(BanningDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServiceBuilder get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.networkServiceBuilder());
            }
        }
    }
}
