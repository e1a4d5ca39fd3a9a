/*
 * Builds the Dagger graph for the support subcategory detail screen. factory returns a factory
 * whose create null-checks the interactor, UI state, ticket parent component and network
 * dependencies and builds a component. The component caches the composable registry, router,
 * detail actions flow and state store with DoubleCheck. It builds an unscoped presenter factory
 * from the registry, the interactor and a view factory fed by the router. It passes parent values
 * such as the ticket API service and repository through, and the Inject methods fill an interactor
 * or data provider from both parents and this graph.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportSubcategoryDetailBuilder {
    private SupportSubcategoryDetailBuilder() {
    }

    public static TicketComponent.Factory factory() {
        return new SupportSubcategoryDetailFactory();
    }

    public static final class SupportSubcategoryDetailFactory implements TicketComponent.Factory {
        @Override
        public TicketComponent create(
            SupportSubcategoryInteractor interactor,
            SupportSubcategoryUiState state,
            SupportTicketProvider parentComponent,
            NetworkDependencies parentDependency
        ) {
            // Each null check throws before any provider is wired.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(parentComponent);
            Preconditions.checkNotNull(parentDependency);
            return new SupportSubcategoryDetailComponent(
                interactor, state,
                parentComponent, parentDependency
            );
        }

        private SupportSubcategoryDetailFactory() {
        }
    }

    public static final class SupportSubcategoryDetailComponent implements TicketComponent {
        /**
         * Source of the ticket API service, repository, selected category and subcategory flows,
         * actions and ride history; each read is null-checked.
         */
        public final SupportTicketProvider parentComponent;
        /**
         * Supplies the network service builder and Gson.
         */
        public final NetworkDependencies parentDependency;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        /**
         * Wraps the interactor instance, which the router, presenter and state factories share.
         */
        public final dagger.internal.Factory<SupportSubcategoryInteractor> interactorProvider;
        public final Provider<SupportSubcategoryRouter> routerProvider;
        public final SupportSubcategoryPresenterFactory presenterProvider;
        public final Provider<SharedEventFlow<SupportSubcategoryDetailActions>> supportSubcategoryDetailActionsProvider;
        public final Provider<StateStore<SupportSubcategoryUiState, SupportSubcategoryIntent>> stateProvider;

        public SupportSubcategoryDetailComponent(
            SupportSubcategoryInteractor interactor,
            SupportSubcategoryUiState state,
            SupportTicketProvider parentComponent,
            NetworkDependencies parentDependency
        ) {
            this.parentComponent = parentComponent;
            this.parentDependency = parentDependency;
            this.composableHoldersProvider = DoubleCheck.provider(TicketModule_ComposableHoldersFactory.create());
            this.interactorProvider = InstanceFactory.create(interactor);
            // The router provider is built before the presenter because the view factory depends
            // on it; DoubleCheck defers the router's creation until the first get, after the
            // constructor has finished.
            this.routerProvider = DoubleCheck.provider(TicketModule_SupportSubcategoryRouterFactory.create(
                InstanceFactory.create(this),
                interactorProvider,
                composableHoldersProvider
            ));
            // The view factory is kept only by the presenter factory, not as a field.
            SupportSubcategoryViewFactory viewProvider = SupportSubcategoryViewFactory.create(routerProvider);
            // Not wrapped in DoubleCheck, so this component does not cache a presenter; the
            // interactor receives the factory itself.
            this.presenterProvider = SupportSubcategoryPresenterFactory.create(composableHoldersProvider, interactorProvider, viewProvider);
            // Cached, so the supportSubcategoryDetailActions accessor and the interactor share one
            // flow.
            this.supportSubcategoryDetailActionsProvider = DoubleCheck.provider(SupportSubcategoryDetailActionsFactory.create());
            this.stateProvider = DoubleCheck.provider(TicketModule_StateFactory.create(
                InstanceFactory.create(state),
                interactorProvider
            ));
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(parentDependency.networkServiceBuilder());
        }

        @Override
        public SupportSubcategoryRouter router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            // The same parent flow is injected into the interactor as its selected subcategory
            // subject.
            return Preconditions.checkNotNullFromComponent(parentComponent.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions() {
            return supportSubcategoryDetailActionsProvider.get();
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.ticketApiService());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.ticketRepository());
        }

        @Override
        public void Inject(SupportSubcategoryInteractor interactor) {
            // A new data provider is made for each injection and given the parent's subcategory
            // API before it is attached to the interactor.
            var dataProvider = SupportSubcategoryDataProviderFactory.newInstance();
            SupportSubcategoryApiMembersInjector.injectSupportSubcategoryApiService(
                dataProvider, Preconditions.checkNotNullFromComponent(parentComponent.supportSubcategoryApi())
            );
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            SupportSubcategoryMembersInjector.injectSupportSubcategoryActions(
                interactor, Preconditions.checkNotNullFromComponent(parentComponent.supportSubcategoryActions())
            );
            SupportSubcategoryMembersInjector.injectSupportSubcategoryDetailActions(
                interactor, supportSubcategoryDetailActionsProvider.get()
            );
            // The selected category, selected subcategory and ride history come from the parent
            // component, and Gson from the network dependencies.
            SupportSubcategoryMembersInjector.injectSelectedSupportSubject(interactor, Preconditions.checkNotNullFromComponent(parentComponent.selectedCategory()));
            SupportSubcategoryMembersInjector.injectSelectedSupportSubcategorySubject(interactor, Preconditions.checkNotNullFromComponent(parentComponent.selectedSubcategory()));
            SupportSubcategoryMembersInjector.injectRideHistoryInfo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.rideHistoryInfo()));
            SupportSubcategoryMembersInjector.injectGson(interactor, Preconditions.checkNotNullFromComponent(parentDependency.getGson()));
            // The state store is the cached one, seeded from the UI state passed to create.
            SupportSubcategoryMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(SupportSubcategoryDataProvider dataProvider) {
            // A standalone data provider receives only the subcategory API.
            SupportSubcategoryApiMembersInjector.injectSupportSubcategoryApiService(
                dataProvider, Preconditions.checkNotNullFromComponent(parentComponent.supportSubcategoryApi())
            );
        }
    }
}
