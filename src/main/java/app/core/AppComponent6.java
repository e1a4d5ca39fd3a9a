package app.core;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings come from ComponentModule plus whatever the three dependency components expose.
 */
@Component(
        dependencies = {CoreDependencies.class, AppComponent10.class, NetworkDependencies2.class},
        modules = ComponentModule.class
)
public interface AppComponent6 extends ComponentBase, AppDependencies {

    @Component.Factory
    interface ComponentFactory {
        /**
         * The presenter and UI state are bound directly into the graph; the other three arguments
         * are the required dependency components.
         */
        AppComponent6 create(@BindsInstance BanningPresenter moduleDependencies,
                             @BindsInstance BanningUiState fragment,
                             CoreDependencies coreComponent,
                             AppComponent10 featureComponent,
                             NetworkDependencies2 networkComponent
        );
    }

    @Override
    void Inject(SupportTicketFragment ticketFragment);

    @Override
    void Inject(SupportTicketView ticketView);

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    Context context();

    @Override
    RideSupportInfo getRideSupportInfo();

    @Override
    ActionFlow menuAction();

    @Override
    ProfileRepository profileRepository();

    Router router();

    @Override
    ActionFlow supportMessageActions();

    @Override
    TicketRepository ticketRepository();
}
