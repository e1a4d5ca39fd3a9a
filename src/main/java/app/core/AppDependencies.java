/*
 * Interface through which a host hands this component its outside collaborators, so the component
 * fetches them by accessor instead of building them. Each implementation decides which instance a
 * call returns.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

public interface AppDependencies {
    ConfigManagerApi configManagerApi();

    Context context();

    Provider2<RideSupportInfo> getRideSupportInfo();

    SharedEventFlow<MenuUnitsActions> menuAction();

    ProfileRepository profileRepository();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    TicketRepository ticketRepository();
}
