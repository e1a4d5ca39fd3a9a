/*
 * create() returns one shared InstanceHolder object, and get() and the static composableHolders()
 * both end in the module call, with a null check. Holding no state, that single factory serves
 * every component that needs the registry.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the submit-ticket support unit, from SupportTicketingModule.
 */
public final class TicketHoldersFactory implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static TicketHoldersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportTicketingModule.composableHolders());
    }

    public static final class InstanceHolder {
        public static final TicketHoldersFactory INSTANCE = new TicketHoldersFactory();

        private InstanceHolder() {
        }
    }
}
