/*
 * Stateless Dagger factory; get() and the static composableHolders() both call
 * SupportTicketModule.composableHolders() and throw a NullPointerException if it yields null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the closed-ticket support unit, from SupportTicketModule.
 */
public final class ComposableRegistryFactory2 implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableRegistryFactory2 create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so the registry can be obtained without a factory instance.
     */
    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportTicketModule.composableHolders());
    }

    /**
     * JVM class loading builds INSTANCE on the first create() call and only once.
     */
    public static final class InstanceHolder {
        public static final ComposableRegistryFactory2 INSTANCE = new ComposableRegistryFactory2();

        private InstanceHolder() {
        }
    }
}
