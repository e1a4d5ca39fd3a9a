/*
 * Factory for the ComposableRegistry. Each get() call asks PresenterModule.composableHolders()
 * afresh and passes the result through ProvidesChecks.checkNotNullFromProvides. create() hands out
 * the single instance kept in the nested Holder, which the JVM initializes on first access.
 */
package app.core;

public final class ComposableHoldersFactory implements Factory<ComposableRegistry> {

    public static final class Holder {
        public static final ComposableHoldersFactory INSTANCE = new ComposableHoldersFactory();

        private Holder() {
        }
    }

    public static ComposableHoldersFactory create() {
        return Holder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return ProvidesChecks.checkNotNullFromProvides(PresenterModule.composableHolders());
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
