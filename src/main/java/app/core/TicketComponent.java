/*
 * Dagger component for the support subcategory unit, built from SupportSubcategoryModule with
 * SupportTicketProvider and NetworkDependencies as component dependencies. Its factory binds the
 * interactor and UI state as instances. Its overriding accessors publish the service builder,
 * event flows, ticket API service and repository to whatever uses it through ComponentBase or
 * SupportSubcategoryDetailComponent.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {SupportTicketProvider.class, NetworkDependencies.class}, modules = {SupportSubcategoryModule.class})
public interface TicketComponent extends ComponentBase<SupportSubcategoryInteractor, SupportSubcategoryDataProvider>, SupportSubcategoryDetailComponent {

    @Component.Factory
    interface Factory {
        TicketComponent create(
                @BindsInstance SupportSubcategoryInteractor interactor,
                @BindsInstance SupportSubcategoryUiState uiState,
                SupportTicketProvider provider,
                NetworkDependencies networkComponent
        );
    }

    @Override
    public abstract void Inject(SupportSubcategoryDataProvider fragment);
    @Override
    public abstract void Inject(SupportSubcategoryInteractor view);

    @Override
    public abstract ServiceBuilder networkServiceBuilder();

    public abstract SupportSubcategoryRouter router();

    // Both event flows are raw SharedEventFlow, so their element type is unchecked at call sites.
    @Override
    public abstract SharedEventFlow selectedSubcategory();

    @Override
    public abstract SharedEventFlow supportSubcategoryDetailActions();

    @Override
    public abstract BalyNetworkTicketApiService ticketApiService();

    @Override
    public abstract TicketRepository ticketRepository();
}
