/*
 * Dagger factory that exposes the ComposableRegistry returned by ShiftProviders.composableHolders.
 * The shared factory instance lives in a nested Holder class, so it is created on first use.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersProvider8 implements Factory<ComposableRegistry> {

    public static ComposableHoldersProvider8 create() {
        return Holder.instance;
    }

    public static ComposableRegistry composableHolders() {
        ComposableRegistry instance = ShiftProviders.composableHolders();
        // Throws if the provider method returns null, so get() never hands out a null registry.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static final class Holder {
        public static final ComposableHoldersProvider8 instance = new ComposableHoldersProvider8();

        private Holder() {
        }
    }
}
