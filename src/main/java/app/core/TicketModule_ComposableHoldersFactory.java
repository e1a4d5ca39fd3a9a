/*
 * A stateless, shared factory: create() hands back the InstanceHolder singleton, and get()
 * forwards to the static composableHolders(), which callers can also use directly. Every call
 * reaches the module again, and a null registry throws NullPointerException.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the support subcategory unit, from SupportSubcategoryModule.
 */
public final class TicketModule_ComposableHoldersFactory implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static TicketModule_ComposableHoldersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.composableHolders());
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on the first create() call, so INSTANCE is built lazily
         * and only once.
         */
        public static final TicketModule_ComposableHoldersFactory INSTANCE = new TicketModule_ComposableHoldersFactory();

        private InstanceHolder() {
        }
    }
}
