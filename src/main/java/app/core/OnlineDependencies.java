/*
 * Lists, as provider methods, what the online ride feature takes from its enclosing scope. These
 * include shared event flows and a relay for actions and events; repositories for driver status,
 * rides, offers, profile, tickets, bans and notifications; Context and PackageManager; and map,
 * locale and storage helpers. Two providers are told apart by @Named qualifiers, so the bindings
 * that supply them must carry the same names. The interface holds no state of its own.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.ride.units.online.publics.OnlineActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.eventmanager.Event;

import javax.inject.Named;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface OnlineDependencies {

    /**
     * Events are offered both as a SharedEventFlow and as a plain Flow of Event subtypes.
     */
    SharedEventFlow<Event> eventsSubject();

    Flow<? extends Event> eventsObservable();

    SharedEventFlow<PenaltyState> getAcceptancePenaltyStateFlow();

    Flow<? extends EventManagerAction> eventManagerActions();

    SharedEventFlow<EventManagerAction> eventManagerActionsSubject();

    /**
     * The qualifier string must match the name on the binding that supplies this builder.
     */
    @Named("callBuilder")
    StabilizedBuilder<?> callBuilder();

    /**
     * The map resource id comes as a plain int under its own qualifier.
     */
    @Named("dashboardMapResId")
    int getDashboardMapResId();

    GsonConnectionBase mqttConnection();

    Context context();

    SharedEventFlow<MenuUnitsActions> menuUnitsActions();

    SharedEventFlow<OnlineActions> onlineActions();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    DriverStatusManager statusRepository();

    TicketRepository ticketRepository();

    LocationFlags featureConfigRepository();

    NotificationRepository notificationRepository();

    BikerConfigRepository bikerConfigRepository();

    KeyValueStorage sharedPrefManager();

    OpenAppApi getOpenAppApi();

    FeatureRegistry features();

    LocaleChanger localeManager();

    PackageManager packageManager();

    LocationDataManager locationUtil();

    LocaleManager localeHolder();

    BanningRepository banningRepository();

    ShouldShowMapProvider showMapInterface();

    /**
     * Unlike the other event providers, this one is an RxJava relay rather than a flow.
     */
    PublishRelay<LocationConnectivityActions> locationConnectivityActions();

    RideConfigManager EventManagerRepository();

    RideRepository rideRepository();

    StateRepository stateRepository();

    ProfileRepository profileRepository();

    BaseMapPresenter mapModule();

    /**
     * Returns a collector, the writing side, into which callers emit in-ride events.
     */
    FlowCollector<? super InRideEvent> provideInRideEventsCollect();

    OfferRepository offerRepository();

    Flow<? extends RouteToMapState> inRideActionFlowCollector();

}
