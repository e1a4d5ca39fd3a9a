/*
 * Injection factory with no inputs that hands out one shared instance through the nested Holder.
 * Each get asks the module for the registry and throws if the module returns null.
 */
package app.core;

public final class ComposableHoldersFactory implements Factory<ComposableRegistry> {
    public static ComposableHoldersFactory create() {
        return Holder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportTicketChatModule.composableHolders());
    }

    @Override // javax.inject.Provider
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static final class Holder {
        public static final ComposableHoldersFactory INSTANCE = new ComposableHoldersFactory();

        private Holder() {
        }
    }
}
