/*
 * Hands Dagger the ride chat action flow; the factory keeps no state, so one shared instance
 * serves every caller.
 */
package app.core;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for InRideModule.chatActions: a new flow on each get(). */
public final class ChatActionsFactory implements Factory<SharedEventFlow<RideChatActions>> {
    private static final ChatActionsFactory INSTANCE = new ChatActionsFactory();

    public static ChatActionsFactory create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<RideChatActions> get() {
        // A null from the module throws here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(InRideModule.chatActions());
    }
}
