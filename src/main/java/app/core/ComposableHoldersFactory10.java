/*
 * Stateless Dagger factory that supplies the ComposableRegistry from
 * SupportHomeModule.composableHolders and throws if that method returns null; one shared instance
 * serves every caller.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory10 implements Factory<ComposableRegistry> {
    @Override public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableHoldersFactory10 create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.composableHolders());
    }

    /**
     * The holder class delays creating the single instance until create first reads it.
     */
    public static final class InstanceHolder {
        public final static ComposableHoldersFactory10 INSTANCE = new ComposableHoldersFactory10();

        private InstanceHolder() {
        }
    }
}
