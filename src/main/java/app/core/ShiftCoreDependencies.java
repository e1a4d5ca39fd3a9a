/*
 * Contract supplying shift-core code with repositories, location and status managers, two
 * dashboard event flows running in opposite directions, and an event stream.
 */
package app.core;

import cab.snapp.eventmanager.Event;
import kotlinx.coroutines.flow.Flow;

public interface ShiftCoreDependencies {
    StateRepository stateRepository();

    LocationDataManager locationUtil();

    DriverStatusManager statusRepository();

    ShiftRepository shiftRepository();

    SharedEventFlow<ShiftAlertState> dashboardToShiftCoreEventFlow();

    SharedEventFlow<ShiftCoreToDashboardEvent> shiftCoreToDashboardEventFlow();

    Flow<? extends Event> eventsFlow();
}
