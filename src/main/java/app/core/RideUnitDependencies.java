/*
 * Dependencies a ride unit needs from its parent: the Android context, chat action and attach
 * flows, event streams, the ride and state repositories, and a ChatController returned by cheetah.
 */
package app.core;

import android.content.Context;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import cab.snapp.eventmanager.Event;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface RideUnitDependencies {
    SharedEventFlow<RideChatActions> chatActions();

    FlowCollector<? super ChatAttachState> chatAttachFlowCollector();

    ChatController cheetah();

    Context context();

    Flow<? extends EventManagerAction> eventManagerActions();

    Flow<? extends Event> eventsObservable();

    RideRepository rideRepository();

    StateRepository stateRepository();
}
