package app.core;

/**
 * Dagger factory whose single instance lives in Holder and is created when Holder is first used.
 */
public final class ComposableHoldersFactory implements Factory<ComposableHolders> {

    public static final class Holder {
        public static final ComposableHoldersFactory instance = new ComposableHoldersFactory();

        private Holder() {
        }
    }

    @Override
    public ComposableHolders get() {
        return composableHolders();
    }

    public static ComposableHolders composableHolders() {
        // Throws if the module's method returns null.
        return ProvidesChecks.checkNotNullFromProvides(PresenterContractModule.composableHolders());
    }

    public static ComposableHoldersFactory create() {
        return Holder.instance;
    }
}
