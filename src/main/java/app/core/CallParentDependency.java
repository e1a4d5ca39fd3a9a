package app.core;

import android.content.Context;

import cab.snapp.call.units.call.model.local.CallConfigEntity;
import cab.snapp.call.units.call.model.local.HeliographTopicEntity;
import cab.snapp.eventmanager.Event;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * What the call unit (CallComponents) takes from its parent, the dashboard component: the ride
 * and call data providers, the in-ride/call bridge flows and the MQTT connection.
 */
public interface CallParentDependency {
    Context context();

    KeyValueStorage sharedPreferencesManager();

    GsonConnectionBase mqttConnection();

    Flow<? extends Event> eventsObservable();

    Flow<? extends EventManagerAction> eventManagerActions();

    Flow<? extends CallBridgeAction> callBridgeActionFlow();

    FlowCollector<? super InCallState> callBridgeEventCollector();

    Provider2<CallConfigEntity> callConfigProvider();

    Provider2<HeliographTopicEntity> heliographTopicProvider();

    Provider2<PassengerDataEntity> passengerDataProvider();

    Provider2<RideStateEntity> rideStateProvider();
}
