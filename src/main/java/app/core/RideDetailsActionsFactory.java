package app.core;

import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * Stateless factory: one shared instance, and each get() asks the module again.
 */
public final class RideDetailsActionsFactory implements Factory<SharedEventFlow<SupportTicketingChatActions>> {

    @Override public SharedEventFlow<SupportTicketingChatActions> get() {
        return rideDetailsActions();
    }

    public static RideDetailsActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportTicketingChatActions> rideDetailsActions() {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.rideDetailsActions());
    }

    /**
     * Holder class: INSTANCE is created on first use of create().
     */
    public static final class InstanceHolder {
        public final static RideDetailsActionsFactory INSTANCE = new RideDetailsActionsFactory();

        private InstanceHolder() {
        }
    }
}
