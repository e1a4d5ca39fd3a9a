/*
 * Supplies ComposableRegistry instances to Dagger by calling RideProvidesModule.composableHolders
 * and failing fast if that call returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory implements Factory<ComposableRegistry> {

    /**
     * Lazy holder: the shared factory is created on first access to Holder, so create always hands
     * out that one instance.
     */
    public static final class Holder {
        public static final ComposableHoldersFactory instance = new ComposableHoldersFactory();

        private Holder() {
        }
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.composableHolders());
    }

    public static ComposableHoldersFactory create() {
        return Holder.instance;
    }
}
