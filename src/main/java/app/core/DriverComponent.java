/*
 * Dagger component for the support-ticket screens. It takes SupportDependencies as a component
 * dependency, installs SupportRideDetailsModule, and exposes injectors and provisions declared in
 * SupportComponent and ComponentBase. Factory is declared as the way to build it, with the
 * ride-history interactor and UI state bound directly into the graph.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import com.google.gson.Gson;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {SupportDependencies.class},
        modules = {SupportRideDetailsModule.class}
)
public interface DriverComponent extends SupportComponent, ComponentBase {

    @Override
    void Inject(SupportTicketFragment fragment);

    @Override
    void Inject(SupportTicketView fragment);

    // router() is the one provision method here without @Override, so it is declared by this
    // component rather than inherited.
    Router3 router();

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    SharedEventFlow rideHistoryInfo();

    @Override
    SharedEventFlow rideDetailsActions();

    @Override
    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    @Override
    TicketRepository ticketRepository();

    @Override
    Gson gson();

    @Override
    BalyNetworkTicketApiService ticketApiService();

    @Component.Factory
    interface Factory {
        DriverComponent create(
                @BindsInstance RideHistoryInteractor routerConfig,
                @BindsInstance SupportRideHistoryUiState rideHistoryUiState,
                SupportDependencies supportDependencies
        );
    }
}
