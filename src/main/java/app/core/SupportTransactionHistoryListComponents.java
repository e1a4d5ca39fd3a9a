/*
 * Wires the support transaction-history list unit by hand. factory() hands out a
 * SupportTicketComponentFactory, whose create checks the interactor, the initial state and the
 * parent dependencies and then builds a SupportTicketComponentImpl. The impl's initialize links
 * providers for the API service, composable registry, router, presenter and state store. The two
 * Inject methods then push those objects into an interactor or a data provider. Values from the
 * parent are fetched and null-checked on each request, while the scoped providers give one
 * instance per component.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.network.BalyNetworkSupportTransactionHistoryListApiService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportTransactionHistoryListComponents {
    private SupportTransactionHistoryListComponents() {}

    /**
     * Each call returns a new, stateless factory; the components it creates do not share scoped
     * objects with one another.
     */
    public static SupportTransactionHistoryListComponent.Factory factory() {
        return new SupportTicketComponentFactory();
    }


    /**
     * Provisions from SupportTransactionHistoryListDependencies are returned or injected after a non-null check. API
     * service, helper, router and state store are scoped once per component.
     */
    public static final class SupportTicketComponentImpl implements SupportTransactionHistoryListComponent {
        public final SupportTransactionHistoryListDependencies dependencies;
        public dagger.internal.Provider<ComposableRegistry> utilsProvider;
        public dagger.internal.Provider<BalyNetworkSupportTransactionHistoryListApiService> transactionHistoryApiProvider;
        /**
         * Yields the interactor passed to the constructor, wrapped as a Factory so it can go into
         * factories that expect a provider.
         */
        public dagger.internal.Factory<TransactionHistoryListInteractor> view;
        /**
         * Not wrapped in DoubleCheck, unlike its neighbours; Inject hands this factory itself to
         * the interactor as its presenter provider.
         */
        public TransactionHistoryPresenterFactory presenter;
        /**
         * Cached by DoubleCheck, so router() and the presenter's window-preferences step see one
         * SupportSubmitTicketComponent per component.
         */
        public dagger.internal.Provider<SupportSubmitTicketComponent> routerProvider;
        /**
         * Cached: the first get() builds the store from the initial state and the interactor, and
         * later Inject calls reuse it.
         */
        public dagger.internal.Provider<StateStore<SupportTransactionListUiState, ViewState>> stateProvider;

        public SupportTicketComponentImpl(TransactionHistoryListInteractor view, SupportTransactionListUiState initialState, SupportTransactionHistoryListDependencies dependencies) {

            // Must precede initialize, which reads this field to build
            // NetworkServiceBuilderProvider; in the other order that provider would capture null.
            this.dependencies = dependencies;
            initialize(view, initialState);
        }

        /**
         * Order matters: the router factory captures the helper and view providers, and the
         * presenter captures the router provider.
         */
        private void initialize(TransactionHistoryListInteractor view, SupportTransactionListUiState initialState) {
            // Wraps the dependencies so the service builder is fetched only when the API service
            // is first resolved.
            NetworkServiceBuilderProvider networkServiceBuilderProvider = new NetworkServiceBuilderProvider(dependencies);
            // DoubleCheck makes both Inject methods share one API service per component.
            transactionHistoryApiProvider = DoubleCheck.provider(TransactionHistoryApiServiceFactory.create(networkServiceBuilderProvider));
            // DoubleCheck keeps the first registry, so the router and presenter factories receive
            // the same one.
            utilsProvider = DoubleCheck.provider(TransactionHistoryHoldersFactory.create());
            // InstanceFactory.create rejects null and then returns this same interactor on every
            // get().
            this.view = InstanceFactory.create(view);
            // The router factory receives this component itself as its dependency source.
            routerProvider = DoubleCheck.provider(TransactionHistoryRouterFactory.create(InstanceFactory.<SupportTransactionHistoryListComponent>create(this), this.view, utilsProvider));
            // The presenter gets a window-preferences factory built over the cached router
            // provider, so both reach the same router instance.
            presenter = TransactionHistoryPresenterFactory.create(utilsProvider, this.view, TransactionHistoryWindowPreferencesFactory.create(routerProvider));

            // Wraps the already-checked initial state so the state factory can take it as a
            // provider.
            final dagger.internal.Factory initialStateProvider = InstanceFactory.create(initialState);
            stateProvider = DoubleCheck.provider(TransactionHistoryStateFactory.create(initialStateProvider, this.view));
        }

        @Override
        public SupportSubmitTicketComponent router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            // Read from the parent on every call; a null from dependencies throws
            // NullPointerException here instead of being passed on.
            return Preconditions.checkNotNullFromComponent(dependencies.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
            // Not cached: if the parent returns a new flow per submitActions() call, this method
            // does too.
            return Preconditions.checkNotNullFromComponent(dependencies.submitActions());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(dependencies.ticketRepository());
        }

        /**
         * A new data provider is created per call. Its API service and the state store are the
         * shared scoped instances.
         */
        @Override
        public void Inject(TransactionHistoryListInteractor interactor) {
            // newInstance builds the data provider with nothing injected; the next line sets its
            // API service before the interactor receives it.
            SupportTransactionHistoryListDataProvider dataProvider = TransactionHistoryDataProviderFactory.newInstance();
            // The service comes from the scoped provider, so this data provider and any filled
            // through Inject(dataProvider) share one service.
            SupportTransactionHistoryListMembersInjector.injectSupportTransactionHistoryListApiService(dataProvider, transactionHistoryApiProvider.get());
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            // Passes the unscoped presenter factory, not a built presenter; when a presenter is
            // made is up to the interactor.
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenter);
            // Each flow is null-checked as it is read; the first null stops injection and leaves
            // the interactor's later fields unset.
            TicketMembersInjector.injectSupportTransactionHistoryListActions(interactor, Preconditions.checkNotNullFromComponent(dependencies.transactionActions()));
            // The same submit-actions flow is also exposed through supportSubmitTicketActions().
            TicketMembersInjector.injectSupportSubmitTicketActions(interactor, Preconditions.checkNotNullFromComponent(dependencies.submitActions()));
            TicketMembersInjector.injectSelectedSubcategory(interactor, Preconditions.checkNotNullFromComponent(dependencies.selectedSubcategory()));
            // The first Inject call triggers building the state store; a second interactor
            // injected by the same component gets that same store.
            TicketMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(SupportTransactionHistoryListDataProvider dataProvider) {
            SupportTransactionHistoryListMembersInjector.injectSupportTransactionHistoryListApiService(dataProvider, transactionHistoryApiProvider.get());
        }

        /**
         * Not cached here; every get asks the dependencies again. Caching comes from the
         * DoubleCheck around the API service factory.
         */
        public static final class NetworkServiceBuilderProvider implements dagger.internal.Provider<ServiceBuilder> {
            public final SupportTransactionHistoryListDependencies dependencies;

            public NetworkServiceBuilderProvider(SupportTransactionHistoryListDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ServiceBuilder get() {
                // A null builder from the parent throws NullPointerException here.
                return Preconditions.checkNotNullFromComponent(dependencies.networkServiceBuilder());
            }
        }
    }

    public static final class SupportTicketComponentFactory implements SupportTransactionHistoryListComponent.Factory {

        private SupportTicketComponentFactory() {}

        @Override
        public SupportTransactionHistoryListComponent create(TransactionHistoryListInteractor view, SupportTransactionListUiState initialState, SupportTransactionHistoryListDependencies dependencies) {
            // All three inputs are checked before construction, so initialize never wraps a null
            // interactor or state, and the dependencies field is never null.
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(dependencies);
            // Each create call yields an independent component with its own API service, registry,
            // router and state store.
            return new SupportTicketComponentImpl(view, initialState, dependencies);
        }
    }
}
