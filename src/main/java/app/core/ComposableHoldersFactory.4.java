/*
 * Dagger factory for ComposableRegistry. Each get asks ComposableHoldersModule for a registry and
 * rejects null, while create always returns one shared factory.
 */
package app.core;

public final class ComposableHoldersFactory implements Factory<ComposableRegistry> {
    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.composableHolders());
    }

    public static ComposableHoldersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    /**
     * Holder idiom: the shared factory is built when this class is first used by create.
     */
    public static final class InstanceHolder {
        public static final ComposableHoldersFactory INSTANCE = new ComposableHoldersFactory();

        private InstanceHolder() {}
    }
}
