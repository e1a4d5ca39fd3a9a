/*
 * Builds and holds the object graph for the support home screen. ComponentFactory null-checks its
 * inputs and constructs SupportComponentImpl, whose constructor wires the providers, most of them
 * wrapped in DoubleCheck so each yields one cached instance per component. The component then
 * plays two roles: its accessor methods hand dependencies to the router and child units, and
 * Inject(SupportInteractor) fills the interactor from the same provider fields, so the interactor
 * and children share each flow. Values read directly from the parent, network and config
 * dependencies are not cached; they are re-read and null-checked on every call.
 */
package app.core;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.support.network.BalyNetworkSupportApiService;
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSearchCategory.api.SupportSearchCategoryListActions;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

/**
 * Wiring for the support unit. Each factory().create(...) call builds one independent
 * SupportComponentImpl with its own providers.
 */
public final class SupportHomeComponents {
    /**
     * Static entry point only; instances are never needed.
     */
    private SupportHomeComponents() {
    }

    /**
     * A new stateless factory per call; it keeps no reference to components it has built.
     */
    public static RouterHost.Factory factory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory
            implements RouterHost.Factory {
        /**
         * Private, so factory() is the only way to obtain one.
         */
        private ComponentFactory() {
        }

        /**
         * Every argument must be non-null. The constructor takes them in a different order:
         * appComponent becomes networkDeps and configManagerApi becomes configDeps.
         */
        @Override
        public RouterHost create(SupportInteractor interactor, SupportUiState state, SupportHomeParentDependency supportComponent, ReportDependencies networkDependencies, AppNetworkComponent appComponent, ConfigManagerComponent configManagerApi) {
            // Null checks run before any provider is built, so a missing dependency fails here
            // rather than later inside a provider.
            checkNotNull(interactor);
            checkNotNull(state);
            checkNotNull(supportComponent);
            checkNotNull(networkDependencies);
            checkNotNull(appComponent);
            checkNotNull(configManagerApi);
            // Only the parent, network and config dependencies are kept as fields. The interactor
            // and state are used just to seed InstanceFactory wrappers and the presenter lambda.
            return new SupportComponentImpl(supportComponent, appComponent, configManagerApi, interactor, state);
        }
    }

    public static final class SupportComponentImpl
            implements RouterHost {
        /**
         * Source of the ConfigManagerApi, read again on each configManagerApi() call and in
         * Inject(SupportInteractor).
         */
        public final ConfigManagerComponent configDeps;
        /**
         * Raw Factory that returns the interactor passed to create(); shared by the router and
         * state store factories.
         */
        public final dagger.internal.Factory viewModule;
        public final SupportHomeParentDependency supportDeps;
        public final AppNetworkComponent networkDeps;
        public final dagger.internal.Provider<BalyNetworkSupportApiService> supportApiService;
        public final NetworkServiceBuilderProvider networkServiceBuilderProvider;
        public final dagger.internal.Provider<ComposableRegistry> supportStateProvider;
        public final dagger.internal.Provider<SupportHomeRouter> routerProvider;
        /**
         * Not wrapped in DoubleCheck, so every get() builds a new SupportView; only the registry
         * it receives is shared.
         */
        public final javax.inject.Provider<SupportInteractor.SupportView> presenterFactory;
        public final dagger.internal.Provider<SupportRepository> supportRepositoryProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSubcategoryActions>> supportSubcategoryActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryDetailActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportRideDetailsActions>> rideDetailsActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportCategory>> selectedCategoryProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSubcategory>> selectedSubcategoryProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportActiveTicketActions>> supportActiveActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportClosedTicketActions>> supportClosedActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSearchCategoryListActions>> supportSearchCategoryActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<RideHistoryInfo>> rideHistoryInfoProvider;
        public final dagger.internal.Provider<BalyNetworkSupportSubcategoryApiService> supportSubcategoryApiProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportSubmitTicketActions>> supportSubmitTicketActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportTicketingChatActions>> supportTicketingChatActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<SupportRideHistoryListActions>> supportRideHistoryListActionsProvider;
        public final dagger.internal.Provider<StateStore<SupportUiState, SupportEvent>> stateProvider;

        /**
         * Field order matters. networkServiceBuilderProvider must exist before supportApiService
         * and supportSubcategoryApiProvider. supportApiService must exist before
         * supportRepositoryProvider. supportStateProvider and viewModule must exist before
         * routerProvider, and routerProvider before presenterFactory. Moving a line earlier passes
         * a still-null field into its factory.
         */
        public SupportComponentImpl(SupportHomeParentDependency supportComponent, AppNetworkComponent appComponent, ConfigManagerComponent configManagerApi, SupportInteractor interactor, SupportUiState state) {

            this.configDeps = configManagerApi;
            this.supportDeps = supportComponent;
            this.networkDeps = appComponent;
            // The provider reads the builder from appComponent on every get(). Any reuse of the
            // built services comes from the DoubleCheck wrappers below.
            this.networkServiceBuilderProvider = new NetworkServiceBuilderProvider(appComponent);
            // DoubleCheck caches the first service built, so later gets reuse it even though the
            // builder provider itself never caches.
            this.supportApiService = DoubleCheck.provider(SupportApiServiceFactory.create(networkServiceBuilderProvider));
            // Cached so that the router and every SupportView built by presenterFactory share the
            // same ComposableRegistry.
            this.supportStateProvider = DoubleCheck.provider(ComposableHoldersFactory10.create());
            this.viewModule = InstanceFactory.create(interactor);
            // `this` reaches the router factory while the constructor is still running. Fields
            // assigned after this line are still null at this point.
            this.routerProvider = DoubleCheck.provider(SupportHomeRouterFactory.create(InstanceFactory.create(this), viewModule, supportStateProvider));
            // Local rather than a field: it lives only as a capture in the presenter lambda and
            // resolves the router lazily through routerProvider.
            final SupportHomeWindowPreferencesApplierFactory windowPreferencesApplierProvider = SupportHomeWindowPreferencesApplierFactory.create(routerProvider);
            // The lambda runs on each get(), so the registry and router are looked up at that
            // time, not while the constructor is running.
            this.presenterFactory = () -> SupportHomeModule.presenterContract(supportStateProvider.get(), interactor, windowPreferencesApplierProvider);
            // Reuses the cached supportApiService, so the repository and injectSupportDataProvider
            // work against the same API service instance.
            this.supportRepositoryProvider = DoubleCheck.provider(SupportHomeModuleSupportRepositoryFactory.create(supportApiService));
            // The same provider fields back both the accessor methods and
            // Inject(SupportInteractor). The interactor and the child units therefore read these
            // flows from one provider each.
            this.supportSubcategoryActionsProvider = DoubleCheck.provider(SupportSubcategoryActionsFactory.create());
            this.supportSubcategoryDetailActionsProvider = DoubleCheck.provider(SupportSubcategoryDetailActionsFactory.create());
            this.rideDetailsActionsProvider = DoubleCheck.provider(RideDetailsActionsFactory.create());
            this.selectedCategoryProvider = DoubleCheck.provider(SelectedCategoryFactory.create());
            this.selectedSubcategoryProvider = DoubleCheck.provider(SelectedSubcategoryFactory.create());
            this.supportActiveActionsProvider = DoubleCheck.provider(SupportActiveActionsFactory.create());
            this.supportClosedActionsProvider = DoubleCheck.provider(SupportClosedTicketActionsProvider.create());
            this.supportSearchCategoryActionsProvider = DoubleCheck.provider(SupportSearchCategoryActionsFactory.create());
            this.rideHistoryInfoProvider = DoubleCheck.provider(RideHistoryInfoFactory.create());
            // State is built from the initial state passed to create() together with the
            // interactor held in viewModule.
            this.stateProvider = DoubleCheck.provider(StateProviderFactory.create(InstanceFactory.create(state), viewModule));
            // Built once from whatever builder networkDeps returns at the first get();
            // supportSubcategoryApi() later hands out this cached service.
            this.supportSubcategoryApiProvider = DoubleCheck.provider(SupportSubcategoryApiFactory.create(networkServiceBuilderProvider));
            this.supportSubmitTicketActionsProvider = DoubleCheck.provider(SupportSubmitTicketActionsFactory.create());
            this.supportTicketingChatActionsProvider = DoubleCheck.provider(SupportTicketingChatActionsFactory.create());
            this.supportRideHistoryListActionsProvider = DoubleCheck.provider(SupportRideHistoryListActionsFactory.create());
        }

        /**
         * Fills all four fields of an existing SupportDataProvider. If supportDeps returns null
         * for the ticket API, ticket repository or preferences manager, checkNotNullFromComponent
         * fails.
         */
        public final void injectSupportDataProvider(SupportDataProvider instance) {
            // The API service comes from the cached provider, while the other three values are
            // fetched from supportDeps on every call.
            SupportTicketMembersInjector.injectSupportApiService(instance, supportApiService.get());
            SupportTicketMembersInjector.injectTicketApiService(instance, checkNotNullFromComponent(supportDeps.ticketApiService()));
            SupportTicketMembersInjector.injectTicketRepository(instance, checkNotNullFromComponent(supportDeps.ticketRepository()));
            SupportTicketMembersInjector.injectSharedPreferencesManager(instance, checkNotNullFromComponent(supportDeps.sharedPreferencesManager()));
        }

        /**
         * rideHistoryActions() and menuAction() both return supportDeps.menuUnitsActions(), so
         * both names reach the same source.
         */
        @Override
        public SharedEventFlow<MenuUnitsActions> rideHistoryActions() {
            return checkNotNullFromComponent(supportDeps.menuUnitsActions());
        }

        @Override
        public SharedEventFlow<MenuUnitsActions> menuAction() {
            return checkNotNullFromComponent(supportDeps.menuUnitsActions());
        }

        @Override
        public SharedEventFlow<SupportMessageActions> supportMessageActions() {
            // Read from the parent on each call, so the child and the interactor see whatever flow
            // supportDeps returns at that moment.
            return checkNotNullFromComponent(supportDeps.supportMessageActions());
        }

        @Override
        public SharedEventFlow<SupportRideDetailsActions> rideDetailsActions() {
            // DoubleCheck returns the same flow given to the interactor in Inject, so events the
            // child emits reach the interactor.
            return rideDetailsActionsProvider.get();
        }

        /**
         * This is not held by a provider field. Each call delegates to SupportHomeModule again.
         */
        @Override
        public Provider2<RideSupportInfo> getRideSupportInfo() {
            return SupportHomeModule.getRideSupportInfo();
        }

        @Override
        public SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions() {
            return supportSubcategoryDetailActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions() {
            return supportSubcategoryActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSearchCategoryListActions> supportSearchCategoryListActions() {
            return supportSearchCategoryActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportCategory> selectedCategory() {
            return selectedCategoryProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return selectedSubcategoryProvider.get();
        }

        @Override
        public SharedEventFlow<SupportActiveTicketActions> supportActiveActions() {
            return supportActiveActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketAction() {
            return supportSubmitTicketActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportClosedTicketActions> supportCloseActions() {
            return supportClosedActionsProvider.get();
        }

        @Override
        public Context context() {
            // Not cached: the parent is asked for its Context each time and a null result fails at
            // once.
            return checkNotNullFromComponent(supportDeps.context());
        }

        @Override
        public SharedEventFlow<RideHistoryInfo> rideHistoryInfo() {
            return rideHistoryInfoProvider.get();
        }

        @Override
        public SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions() {
            return supportTicketingChatActionsProvider.get();
        }

        /**
         * The ride-history list child reads its actions and the submit-ticket actions from here.
         */
        @Override
        public SharedEventFlow<SupportRideHistoryListActions> rideActions() {
            return supportRideHistoryListActionsProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> submitActions() {
            // Same cached provider as supportSubmitTicketAction(), so both accessor names return
            // one flow instance.
            return supportSubmitTicketActionsProvider.get();
        }

        @Override
        public SupportHomeRouter router() {
            // The first call builds the router from this component, the interactor and the shared
            // registry; later calls return that same router.
            return routerProvider.get();
        }

        /**
         * Same source as NetworkServiceBuilderProvider: the builder is read from networkDeps on
         * each call.
         */
        @Override
        public ServiceBuilder networkServiceBuilder() {
            // Returns the builder directly. The API services this component caches were built from
            // the builder returned at their first get(), not from this call's result.
            return checkNotNullFromComponent(networkDeps.networkServiceBuilder());
        }

        /**
         * Not cached. Each call asks configDeps again, and a null result fails in
         * checkNotNullFromComponent.
         */
        @Override
        public ConfigManagerApi configManagerApi() {
            return checkNotNullFromComponent(configDeps.getConfigManagerApi());
        }

        @Override
        public BalyNetworkSupportSubcategoryApiService supportSubcategoryApi() {
            return supportSubcategoryApiProvider.get();
        }

        @Override
        public Gson gson() {
            // Gson is read from networkDeps on each call; nothing here holds on to it.
            return checkNotNullFromComponent(networkDeps.getGson());
        }

        @Override
        public Gson getGson() {
            // Delegates so both accessor names go through one null check.
            return gson();
        }

        @Override
        public ProfileRepository profileRepository() {
            // Fetched from the parent each time and null-checked.
            return checkNotNullFromComponent(supportDeps.profileRepository());
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            // Same source as the ticket API service set in injectSupportDataProvider, but read
            // separately on each call.
            return checkNotNullFromComponent(supportDeps.ticketApiService());
        }

        @Override
        public TicketRepository ticketRepository() {
            // Not cached; Inject(SupportInteractor) and injectSupportDataProvider each make their
            // own call to supportDeps.
            return checkNotNullFromComponent(supportDeps.ticketRepository());
        }

        @Override
        public void Inject(SupportDataProvider target) {
            // Lets callers fill a data provider they created themselves, using the same rules as
            // Inject(SupportInteractor).
            injectSupportDataProvider(target);
        }

        /**
         * Every call creates a fresh SupportDataProvider. It is fully injected before being handed
         * to the interactor, so the interactor never holds a half-filled data provider. Flows from
         * the provider fields come from the same providers the accessor methods use.
         */
        @Override
        public void Inject(SupportInteractor supportInteractor) {
            // The ConfigManagerApi is fetched anew here and a null result fails before any field
            // of the interactor is set.
            SupportDataProvider supportDataProvider = SupportDataProviderFactory.newInstance(checkNotNullFromComponent(configDeps.getConfigManagerApi()));
            injectSupportDataProvider(supportDataProvider);
            // The data provider is assigned only after all four of its fields are set.
            DataProviderMembersInjector.injectDataProvider(supportInteractor, supportDataProvider);
            // The interactor gets the provider itself, not a view, so each get() on it yields a
            // new SupportView.
            DataProviderMembersInjector.injectPresenterProvider(supportInteractor, presenterFactory);
            SupportMembersInjector.injectSupportActions(supportInteractor, checkNotNullFromComponent(supportDeps.supportActions()));
            // The cached repository is shared with anything else that calls
            // supportRepositoryProvider.
            SupportMembersInjector.injectSupportRepository(supportInteractor, supportRepositoryProvider.get());
            SupportMembersInjector.injectTicketRepository(supportInteractor, checkNotNullFromComponent(supportDeps.ticketRepository()));
            SupportMembersInjector.injectSupportSubcategoryActions(supportInteractor, supportSubcategoryActionsProvider.get());
            SupportMembersInjector.injectSupportSubcategoryDetailActions(supportInteractor, supportSubcategoryDetailActionsProvider.get());
            SupportMembersInjector.injectRideDetailsActions(supportInteractor, rideDetailsActionsProvider.get());
            // Filled from menuUnitsActions, the same source that backs rideHistoryActions() and
            // menuAction().
            SupportMembersInjector.injectRideHistoryActions(supportInteractor, checkNotNullFromComponent(supportDeps.menuUnitsActions()));
            SupportMembersInjector.injectSupportMessageActions(supportInteractor, checkNotNullFromComponent(supportDeps.supportMessageActions()));
            SupportMembersInjector.injectSelectedCategory(supportInteractor, selectedCategoryProvider.get());
            SupportMembersInjector.injectSelectedSupportSubcategorySubject(supportInteractor, selectedSubcategoryProvider.get());
            SupportMembersInjector.injectSupportActiveTicketAction(supportInteractor, supportActiveActionsProvider.get());
            SupportMembersInjector.injectSupportClosedTicketAction(supportInteractor, supportClosedActionsProvider.get());
            SupportMembersInjector.injectSupportSearchCategoryListActions(supportInteractor, supportSearchCategoryActionsProvider.get());
            SupportMembersInjector.injectRideHistoryInfo(supportInteractor, rideHistoryInfoProvider.get());
            SupportMembersInjector.injectSharedPreferencesManager(supportInteractor, checkNotNullFromComponent(supportDeps.sharedPreferencesManager()));
            // Set last; the store is cached, so a second Inject into another interactor gets the
            // same store instance.
            SupportMembersInjector.injectState(supportInteractor, stateProvider.get());
        }

        /**
         * Adapts AppNetworkComponent to Provider2. There is no caching, so a null builder fails on
         * whichever get() call sees it.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            /**
             * Kept so every get() can ask it again for the current builder.
             */
            public final AppNetworkComponent dependencies;

            public NetworkServiceBuilderProvider(AppNetworkComponent dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServiceBuilder get() {
                // Fails on a null builder at the moment of the get() call, which may be long after
                // construction.
                return checkNotNullFromComponent(dependencies.networkServiceBuilder());
            }
        }
    }
}
