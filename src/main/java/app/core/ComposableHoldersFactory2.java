/*
 * Dagger factory that supplies a ComposableRegistry by calling the RouterModule's
 * composableHolders method on each get(). The static composableHolders method lets generated code
 * obtain the registry without a factory instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory2 implements Factory<ComposableRegistry> {
    public final RouterModule module;

    public ComposableHoldersFactory2(RouterModule module) {
        this.module = module;
    }

    public static ComposableHoldersFactory2 create(RouterModule module) {
        return new ComposableHoldersFactory2(module);
    }

    public static ComposableRegistry composableHolders(RouterModule instance) {
        // A null return from the module fails here with a NullPointerException instead of being
        // handed on.
        return Preconditions.checkNotNullFromProvides(instance.composableHolders());
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders(this.module);
    }
}
