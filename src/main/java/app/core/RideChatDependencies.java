package app.core;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;

/**
 * Dependencies of the ride module: its repositories, the chat actions and cheetah.
 */
public interface RideChatDependencies {
    /**
     * Chat actions come wrapped in SharedEventFlow rather than as one plain instance.
     */
    StateRepository stateRepository();
    ChatController cheetah();
    RideRepository rideRepository();

    SharedEventFlow<RideChatActions> chatActions();// chat actions
}
