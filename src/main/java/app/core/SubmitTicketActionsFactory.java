/*
 * Supplies the submit-ticket action flow through one shared factory object. create() returns the
 * same holder instance on every call, while each get() delegates to the static
 * supportSubmitTicketActions(), which calls the module again.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A SupportSubmitTicketActions flow of the support subcategory detail unit, from SupportUnitsModule.supportSubmitTicketActions() (a new flow on
 * every get()).
 */
public final class SubmitTicketActionsFactory implements Factory<SharedEventFlow<SupportSubmitTicketActions>> {
    @Override
    public SharedEventFlow<SupportSubmitTicketActions> get() {
        return supportSubmitTicketActions();
    }

    public static SubmitTicketActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions() {
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.supportSubmitTicketActions());
    }

    /**
     * The nested holder class delays creating the single instance until create() first touches it,
     * because the JVM initializes a class lazily and only once.
     */
    public static final class InstanceHolder {
        public static final SubmitTicketActionsFactory INSTANCE = new SubmitTicketActionsFactory();

        private InstanceHolder() {
        }
    }
}
