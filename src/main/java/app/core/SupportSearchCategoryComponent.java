/*
 * Dagger component that injects two targets and exposes a router, two shared event flows, a
 * service builder, a ticket API service and a ticket repository.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger builds this from SearchCategoryListModule, plus whatever the RouterHost
 * passed to the factory exposes.
 */
@Component(modules = {SearchCategoryListModule.class}, dependencies = {RouterHost.class})
public interface SupportSearchCategoryComponent extends ComponentBase, SupportSubcategoryDetailComponent {
    @Override
    void Inject(BaseDataProvider supportTicketFragment);

    @Override
    void Inject(BaseInteractor2 supportSubcategoryDetailView);

    @Override
    ServiceBuilder networkServiceBuilder();

    SupportSubcategoryDetailRouter router();

    @Override
    SharedEventFlow selectedSubcategory();

    @Override
    SharedEventFlow supportSubcategoryDetailActions();

    @Override
    BalyNetworkTicketApiService ticketApiService();

    @Override
    TicketRepository ticketRepository();

    @Component.Factory
    public interface Factory {
        /**
         * The presenter and UI state are bound as instances, so they come from the caller rather
         * than from any module, while the third argument supplies the dependency component.
         */
        SupportSearchCategoryComponent create(@BindsInstance SupportSearchCategoryPresenter supportContract, @BindsInstance SupportSearchCategoryUiState supportSearchCategoryUiState, RouterHost componentDependencies2);
    }
}
