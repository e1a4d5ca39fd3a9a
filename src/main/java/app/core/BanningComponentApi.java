/*
 * Declares the banning unit's graph: its factory takes the presenter and UI state as bound
 * instances plus three dependency components, and the interface exposes injection into the
 * presenter and data provider along with the services that the unit and its children read.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings come from ComponentModule plus whatever the three dependency components expose.
 */
@Component(
        dependencies = {BanningDependencies.class, ConfigManagerComponent.class, ReportDependencies.class},
        modules = ComponentModule.class
)
public interface BanningComponentApi extends ComponentBase<BanningPresenter, BanningDataProvider>, AppDependencies {

    @Component.Factory
    interface ComponentFactory {
        /**
         * The presenter and UI state are bound directly into the graph; the other three arguments
         * are the required dependency components.
         */
        BanningComponentApi create(@BindsInstance BanningPresenter moduleDependencies,
                             @BindsInstance BanningUiState fragment,
                             BanningDependencies coreComponent,
                             ConfigManagerComponent featureComponent,
                             ReportDependencies networkComponent
        );
    }

    // The two Inject overloads, chosen by argument type, fill the injectable members of the data
    // provider and of the presenter.
    @Override
    void Inject(BanningDataProvider ticketFragment);

    @Override
    void Inject(BanningPresenter ticketView);

    // Accessors marked @Override restate members of the extended interfaces; the component answers
    // them from ComponentModule and the three dependency components.
    @Override
    ConfigManagerApi configManagerApi();

    @Override
    Context context();

    @Override
    Provider2<RideSupportInfo> getRideSupportInfo();

    @Override
    SharedEventFlow<MenuUnitsActions> menuAction();

    @Override
    ProfileRepository profileRepository();

    SupportRouter router();

    @Override
    SharedEventFlow<SupportMessageActions> supportMessageActions();

    @Override
    TicketRepository ticketRepository();
}
