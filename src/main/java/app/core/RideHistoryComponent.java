/*
 * Dagger component for ride history. Its factory binds the interactor and the UI state as
 * instances and takes four upstream components. The component injects the presenter and the view,
 * and it exposes Gson, the config manager, relays, the router and the ticket repository.
 */
package app.core;

import com.google.gson.Gson;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {NetworkDependencies.class, AppComponent.class, ServiceDependencies.class, BaseAppComponent.class}, modules = RideHistoryModule.class)
public interface RideHistoryComponent extends ComponentBase, RideHistoryDependencies {

    @Override
    void Inject(RideHistoryPresenter rideHistoryPresenter);

    @Override
    void Inject(RideHistoryView rideHistoryView);

    @Component.Factory
    interface Factory {
        RideHistoryComponent create(@BindsInstance RideHistoryInteractor rideHistoryInteractor, @BindsInstance RideHistoryUiState rideHistoryUiState, NetworkDependencies networkDependencies, ServiceDependencies serviceDependencies, AppComponent appComponent, BaseAppComponent baseAppComponent);
    }

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    Gson gson();

    @Override
    ActionRelay rideDetailsActions();

    @Override
    RideHistoryInfoRelay rideHistoryInfo();

    RideRouter router();

    @Override
    TicketRepository ticketRepository();
}
