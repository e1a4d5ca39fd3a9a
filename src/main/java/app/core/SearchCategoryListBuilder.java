/*
 * build() wires a fresh component by hand and returns that component's router. The component keeps
 * the parent RouterHost, one composable registry, a state store over the presenter, and the
 * router. Its two Inject methods copy the parent's event flows and subcategory API into the
 * presenter and a new data provider. Its other overrides pass straight through to the parent, so
 * the detail unit that a result opens shares the support unit's flows, repositories and API
 * service.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support search-category unit (search box over the support subcategories) that the
 * support home attaches. Its component, written as Dagger would generate it from
 * SearchCategoryListModule, also serves as the parent of the subcategory-detail unit that a
 * search result opens.
 */
@StabilityInferred(parameters = 1)
public final class SearchCategoryListBuilder extends StabilizedBuilder<RouterHost> {
    public static final int $stable = 0;

    public SearchCategoryListBuilder(RouterHost parentDependency) {
        super(parentDependency);
        // Throws with the parameter's name if the parent is null.
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new presenter and default UI state.
        return new SearchCategoryListComponent(new SupportSearchCategoryPresenter(), new SupportSearchCategoryUiState(), getParentDependency()).router();
    }

    /**
     * One instance holds one router and one registry, so router() always returns the same object.
     * Each build() makes a separate component with its own state store.
     */
    static final class SearchCategoryListComponent
            implements ComponentBase<SupportSearchCategoryPresenter, SupportSearchCategoryListDataProvider>, SupportSubcategoryDetailComponent {
        final RouterHost parent;
        final ComposableRegistry composableHolders;
        final StateStore<SupportSearchCategoryUiState, SearchCategoryState> state;
        final Provider<SupportSearchCategoryPresenter.SupportSearchCategoryView> presenterContract;
        final SupportSubcategoryDetailRouter router;

        SearchCategoryListComponent(SupportSearchCategoryPresenter presenter, SupportSearchCategoryUiState initialState, RouterHost parent) {
            this.parent = Preconditions.checkNotNull(parent);
            // The presenter contract and the router are both given this registry, so they look up
            // composables in the same place.
            this.composableHolders = ComposableHoldersFactory17.composableHolders();
            // The store runs its work in the presenter's scope, resolved at each launch.
            this.state = SupportSearchCategoryStateProducerFactory.stateProducer(Preconditions.checkNotNull(initialState), presenter);
            // This is a lambda, not a stored value, so each get() creates the contract again from
            // the same registry and presenter.
            this.presenterContract = () -> SupportSearchCategoryPresenterContractFactory.presenterContract(composableHolders, presenter);
            // A tapped result opens the subcategory detail, whose parent is this component.
            this.router = new SupportSubcategoryDetailRouter(this, presenter, composableHolders, new ComponentAdapter(this));
        }

        SupportSubcategoryDetailRouter router() {
            return router;
        }

        /**
         * A new data provider is filled through the other Inject before it is handed to the
         * presenter. Each call makes its own provider. The presenter then gets the contract
         * provider, three parent flows and the shared state store.
         */
        @Override
        public void Inject(SupportSearchCategoryPresenter presenter) {
            SupportSearchCategoryListDataProvider dataProvider = new SupportSearchCategoryListDataProvider();
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(presenter, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(presenter, presenterContract);
            // checkNotNullFromComponent throws a NullPointerException at once if the parent hands
            // out null for a flow.
            presenter.setSelectedSupportSubcategorySubject(Preconditions.checkNotNullFromComponent(parent.selectedSubcategory()));
            presenter.setSupportSearchCategoryListActions(Preconditions.checkNotNullFromComponent(parent.supportSearchCategoryListActions()));
            presenter.setSupportSubcategoryDetailActions(Preconditions.checkNotNullFromComponent(parent.supportSubcategoryDetailActions()));
            presenter.setState(state);
        }

        @Override
        public void Inject(SupportSearchCategoryListDataProvider dataProvider) {
            // The subcategory API from the parent is the only thing the data provider receives.
            dataProvider.setSupportSubcategoryApi(Preconditions.checkNotNullFromComponent(parent.supportSubcategoryApi()));
        }

        /**
         * This and the methods below satisfy SupportSubcategoryDetailComponent. Each forwards to
         * the parent with the same null check, so no flow or repository is created here.
         */
        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return Preconditions.checkNotNullFromComponent(parent.selectedSubcategory());
        }

        @Override
        public ServiceBuilder networkServiceBuilder() {
            return Preconditions.checkNotNullFromComponent(parent.networkServiceBuilder());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(parent.ticketRepository());
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return Preconditions.checkNotNullFromComponent(parent.ticketApiService());
        }

        @Override
        public SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions() {
            return Preconditions.checkNotNullFromComponent(parent.supportSubcategoryDetailActions());
        }
    }
}
