package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.inride.api.InRideActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.eventmanager.Event;

import javax.inject.Named;

import app.core.H30;
import app.core.J30;

/**
 * Each method exposes one dependency. Callers see only the types listed here.
 */
public interface AppComponent2 {
    RideRepository rideRepository();

    BaseMapPresenter mapModule();

    KeyValueStorage sharedPrefManager();

    H30<? extends Event> eventsObservable();

    SharedEventFlow<Pair2<String, Object>> events();

    ServiceBuilder networkServiceBuilder();

    LocationDataManager locationUtil();

    SharedEventFlow<InRideActions> inRideActions();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    SharedEventFlow<MenuUnitsActions> menuUnitsActions();

    H30<? extends RouteToMapState> inRideActionFlowCollector();

    GsonConnectionBase mqttConnection();

    Context context();

    EventManager2 eventManager();

    H30<? extends EventManagerAction> eventManagerActions();

    NotificationRepository notificationRepository();

    ProfileRepository profileRepository();

    J30<? super InRideEvent> provideInRideEventsCollect();

    RideOptionsChangeChecker rideOptionEqualityChecker();

    PackageManager packageManager();

    /**
     * The qualifier must match the binding's name, or this dependency cannot be resolved.
     */
    @Named("callBuilder")
    StabilizedBuilder<?> callBuilder();

    MutableFlow<String> nextRideEvents();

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
