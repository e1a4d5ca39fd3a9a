/*
 * Dagger factory that supplies the closed-ticket actions event flow by calling the support home
 * module, with one shared factory instance.
 */
package app.core;

import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 *
 * @see SupportHomeModule#supportClosedTicketAction
 */
public final class SupportClosedTicketActionsProvider implements Factory<SharedEventFlow<SupportClosedTicketActions>> {

    @Override
    public SharedEventFlow<SupportClosedTicketActions> get() {
        return supportClosedTicketAction();
    }

    public static SupportClosedTicketActionsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportClosedTicketActions> supportClosedTicketAction() {
        // If the module returns null, this throws NullPointerException here instead of passing
        // null on to consumers.
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportClosedTicketAction());
    }

    /**
     * The holder class creates INSTANCE only when create() first touches it.
     */
    public static final class InstanceHolder {
        public static final SupportClosedTicketActionsProvider INSTANCE = new SupportClosedTicketActionsProvider();

        private InstanceHolder() {}
    }
}
