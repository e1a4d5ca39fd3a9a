package app.core;

import android.content.Context;

import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

/**
 * What the parent of the banning unit (the root or the dashboard) hands it; BanningComponent
 * reads these.
 */
public interface BanningDependencies {
    SharedEventFlow<BanningActions> banningActions();

    BanningRepository banningRepository();

    Context context();

    OpenAppApi getOpenAppApi();

    SharedEventFlow<MenuUnitsActions> menuAction();

    ServiceBuilder networkServiceBuilder();

    ProfileRepository profileRepository();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    TicketRepository ticketRepository();
}
