/*
 * Declares the Dagger component for the support ride-details screen: it takes bindings from
 * SupportComponent and SupportProvidersModule, injects the ticket fragment and view, and exposes
 * the router, ticket and subcategory APIs and the shared event flows to child units.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    dependencies = SupportComponent.class,
    modules = { SupportProvidersModule.class
    }
)
public interface SupportRideDetailsComponent extends ComponentBase, SupportTicketProvider {

    @Override void
    Inject(SupportTicketFragment fragment);

    @Override void
    Inject(SupportTicketView view);

    SupportRouter2 router();

    @Override
    TicketRepository ticketRepository();

    @Override
    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    @Override
    BalyNetworkTicketApiService ticketApiService();

    @Override
    SharedEventFlow rideHistoryInfo();

    @Override
    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    @Override
    SharedEventFlow selectedCategory();

    @Override
    SharedEventFlow supportSubcategoryActions();

    // The interactor and UI state become bindings inside the graph, while the SupportComponent is
    // the declared dependency whose provision methods supply the rest.
    @Component.Factory
    interface Factory {

        SupportRideDetailsComponent create(
                @BindsInstance SupportRideDetailsInteractor interactor,
                @BindsInstance SupportRideDetailsUiState uiState,
                SupportComponent dependency);
    }
}
