/*
 * The in-ride component's parent contract: InRideBuilder passes an implementation to the component
 * builder's parentComponent. The component then reads repositories, flows, the map presenter,
 * Android services and config from these methods instead of building them itself. Every method is
 * a provision with no arguments, so the implementer decides whether each call returns one shared
 * object or a new one.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.inride.api.InRideActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.eventmanager.Event;

import javax.inject.Named;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each method exposes one dependency. Callers see only the types listed here.
 */
public interface InRideDependencies {
    RideRepository rideRepository();

    BaseMapPresenter mapModule();

    KeyValueStorage sharedPrefManager();

    Flow<? extends Event> eventsObservable();

    SharedEventFlow<Pair<String, Object>> events();

    ServiceBuilder networkServiceBuilder();

    LocationDataManager locationUtil();

    SharedEventFlow<InRideActions> inRideActions();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    SharedEventFlow<MenuUnitsActions> menuUnitsActions();

    /**
     * Read-only: a Flow of RouteToMapState that the unit collects.
     */
    Flow<? extends RouteToMapState> inRideActionFlowCollector();

    GsonConnectionBase mqttConnection();

    Context context();

    EventManagerApi eventManager();

    Flow<? extends EventManagerAction> eventManagerActions();

    NotificationRepository notificationRepository();

    ProfileRepository profileRepository();

    /**
     * The unit emits InRideEvent values into this collector; the ? super bound lets a collector of
     * a broader type fill the role.
     */
    FlowCollector<? super InRideEvent> provideInRideEventsCollect();

    RideOptionsChangeChecker rideOptionEqualityChecker();

    PackageManager packageManager();

    /**
     * The qualifier must match the binding's name, or this dependency cannot be resolved.
     */
    @Named("callBuilder")
    StabilizedBuilder<?> callBuilder();

    /**
     * A MutableStateFlow, so holders can both read and set it, and it always holds one current
     * String.
     */
    MutableStateFlow<String> nextRideEvents();

    ShouldShowMapProvider showMapInterface();

    BanningRepository banningRepository();

    /**
     * The name qualifier tells this int apart from any other int binding.
     */
    @Named("dashboardMapResId")
    int getDashboardMapResId();

    TicketRepository ticketRepository();

    StateRepository stateRepository();

    ConfigManagerApi configManagerApi();

    InRideSupportRepository inRideSupportRepository();
}
