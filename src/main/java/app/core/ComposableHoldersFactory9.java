/*
 * Stateless Dagger factory; get() and the static composableHolders() both call
 * SupportTicketChatModule.composableHolders() and throw a NullPointerException if it yields null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the active-ticket support unit, from SupportTicketChatModule.
 */
public final class ComposableHoldersFactory9 implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableHoldersFactory9 create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so the registry can be obtained without a factory instance.
     */
    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.composableHolders());
    }

    /**
     * JVM class loading builds INSTANCE on the first create() call and only once.
     */
    public static final class InstanceHolder {
        public static final ComposableHoldersFactory9 INSTANCE = new ComposableHoldersFactory9();

        private InstanceHolder() {
        }
    }
}
