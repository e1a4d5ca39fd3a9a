/*
 * Shares one stateless factory object through InstanceHolder; get() and the static
 * rideDetailsActions() both return SupportUnitsModule.rideDetailsActions() after a null check.
 * Nothing is cached here, so code that needs one flow for sender and receiver must keep a single
 * result or scope this factory.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A SupportTicketingChatActions flow of the support subcategory detail unit, from SupportUnitsModule.rideDetailsActions() (a new flow on
 * every get()).
 */
public final class TicketingChatActionsFactory implements Factory<SharedEventFlow<SupportTicketingChatActions>> {
    @Override
    public SharedEventFlow<SupportTicketingChatActions> get() {
        return rideDetailsActions();
    }

    public static TicketingChatActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportTicketingChatActions> rideDetailsActions() {
        // A null flow from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.rideDetailsActions());
    }

    public static final class InstanceHolder {
        public static final TicketingChatActionsFactory INSTANCE = new TicketingChatActionsFactory();

        private InstanceHolder() {
        }
    }
}
