package app.core;

import android.content.Context;
import cab.snapp.driver.models.actions.MenuUnitsActions;

/**
 * What the ride history unit reads from the dashboard that hosts it.
 */
public interface RideHistoryParentDependency {
    Context context();

    TicketRepository ticketRepository();

    SharedEventFlow<MenuUnitsActions> rideHistoryActions();
}
